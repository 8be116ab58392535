/*
 * Exercises the converter binding adapters on real views, with the default zone set to
 * Europe/Budapest for each test and restored afterwards. The date helper parses UTC text. The day
 * helper builds days relative to today. atNow repeats a check until the clock did not tick during
 * it, so comparisons against the current millisecond see a single instant. The tests cover hiding
 * views that have no value, address formatting, day and time formatting, the running-section
 * marker with row highlighting, and disabling passed presentations.
 */
package com.ralvaria

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvaria.model.Presentation
import com.ralvaria.model.Room
import com.ralvaria.model.Section
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import java.time.Instant
import java.util.Date
import java.util.TimeZone

@RunWith(AppTestRunner::class)
class ConverterTest {
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Captured when the instance is built, before the Before method changes it, so restoreZone
     * puts back the zone the run started with.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun phoneInBudapest() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Budapest"))

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun date(utc: String) = Date(Instant.parse(utc).toEpochMilli())

    /**
     * Epoch millis of today plus plusDays at the given time; with defaults, day(0) is today's
     * midnight.
     */
    private fun day(plusDays: Long, time: LocalTime = LocalTime.MIDNIGHT) =
        Date(LocalDate.now(zoneId).plusDays(plusDays).atTime(time).atZone(zoneId).toInstant().toEpochMilli())

    /** Runs [check] with the current time, again until the clock did not move during the check. */
    private fun <T> atNow(check: (Date) -> T): T {
        while (true) {
            val now = System.currentTimeMillis()
            val result = check(Date(now))
            // If the millisecond moved while check ran, its result might mix two instants, so the
            // check is run again.
            if (System.currentTimeMillis() == now) return result
        }
    }

    @Test
    fun viewsWithoutAValueAreGone() {
        val text = TextView(context)
        // A blank string such as " " counts as no value and hides the text.
        text.goneOrSetText(" ")
        assertEquals(View.GONE, text.visibility)
        text.goneOrSetText("Hall A")
        assertEquals(View.VISIBLE to "Hall A", text.visibility to text.text.toString())

        text.goneWhenNullOrBlank(null)
        assertEquals(View.GONE, text.visibility)
        text.goneWhenNullOrBlank(Room())
        assertEquals(View.VISIBLE, text.visibility)

        val image = ImageView(context)
        image.loadImage("")
        assertEquals(View.GONE, image.visibility)
        image.loadImage("http://example.org/a.png")
        assertEquals(View.VISIBLE, image.visibility)

        // A range from 0 to 1 ms after the epoch is expected to hide the label.
        text.goneOrFormatDateOrDateRange(Date(0), Date(1))
        assertEquals(View.GONE, text.visibility)
        // 08:15 UTC is 9:15 in Budapest in December (UTC+1), so the shown time must start with
        // "9:15".
        text.goneOrFormatDateOrDateRange(date("2026-12-03T08:15:00Z"))
        assertEquals(View.VISIBLE, text.visibility)
        assertTrue(text.text.startsWith("9:15"))
    }

    @Test
    fun addressDropsMissingParts() {
        val address = TextView(context)
        address.formatAddress(1051, "Budapest", "Fő utca 1")
        assertEquals("1051 Budapest, Fő utca 1", address.text.toString())
        address.formatAddress(null, "Budapest", "Fő utca 1")
        assertEquals("Budapest, Fő utca 1", address.text.toString())
        address.formatAddress(1051, null, "Fő utca 1")
        // With no city, the comma goes as well, leaving the postcode directly before the street.
        assertEquals("1051 Fő utca 1", address.text.toString())
    }

    @Test
    fun datesAreDaysAndTimesInBudapest() {
        val text = TextView(context)
        // 4 December in Budapest is 3 December 23:00 UTC; the times are taken on that day
        text.goneOrFormatDateOrDateRangeWithYear(date("2026-12-03T08:15:00Z"), date("2026-12-03T09:30:00Z"), date("2026-12-03T23:00:00Z"))
        assertTrue(text.text.toString(), text.text.startsWith("December 4, 2026") && "9:15" in text.text && "10:30" in text.text)
        text.dateToMonthDay(date("2026-12-03T23:00:00Z"))
        assertEquals("December 4", text.text.toString())
    }

    @Test
    fun runningWindowExcludesItsBoundsAndPassedIsDisabled() {
        val marker = View(context)
        val row = View(context)
        // Returns whether the marker is visible and whether the row background equals
        // colorProgramIndicator, for a section on the given day spanning start to end.
        fun running(start: Date, end: Date, day: Date = day(0)): Pair<Boolean, Boolean> {
            val section = Section(day = day, startTime = start, endTime = end)
            marker.visibleWhenSectionActive(section)
            row.setPresentationBackground(Presentation(section = section, startTime = start, endTime = end))
            val highlighted = (row.background as ColorDrawable).color == context.getColor(R.color.colorProgramIndicator)
            return (marker.visibility == View.VISIBLE) to highlighted
        }
        val endOfDay = day(0, LocalTime.MAX)
        // Today from midnight to the last instant of the day contains now, so both the marker and
        // the highlight are on; the same times on yesterday's section give neither.
        assertEquals(true to true, running(day(0), endOfDay))
        assertEquals(false to false, running(day(0), endOfDay, day = day(-1)))
        // A window starting exactly at now, or ending exactly at now, does not count as running,
        // because both bounds are excluded.
        assertEquals(false to false, atNow { now -> running(now, endOfDay) })
        assertEquals(false to false, atNow { now -> running(day(0), now) })

        val label = TextView(context)
        // The section's day decides: yesterday's section is disabled although endTime is later
        // today, and tomorrow's is enabled although its endTime is today's midnight.
        label.disableWhenPassed(Presentation(section = Section(day = day(-1)), endTime = endOfDay))
        assertFalse(label.isEnabled)
        label.disableWhenPassed(Presentation(section = Section(day = day(1)), endTime = day(0)))
        assertTrue(label.isEnabled)
    }
}
