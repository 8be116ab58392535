/*
 * Tests the favourites list. On the full screen, favourites are grouped under day headers in day
 * order even when they are stored otherwise, and tapping a row opens its presentation. On the
 * adapter alone, one header goes before each new day, and presentations whose section has no day
 * are dropped. The zone is Budapest during each test so the day labels are fixed.
 */
package com.ralvaria

import android.os.Looper
import com.ralvaria.favorites.FavoritesAdapter
import com.ralvaria.favorites.FavoritesFragment
import com.ralvaria.main.MainActivity
import com.ralvaria.main.MainFragmentDirections
import com.ralvaria.model.Presentation
import com.ralvaria.model.Section
import com.ralvaria.presentation.PresentationFragment
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date
import java.util.TimeZone

@RunWith(AppTestRunner::class)
class FavoritesTest {
    private val zone = TimeZone.getDefault()

    @Before
    fun phoneInBudapest() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Budapest"))

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * 100 ms of idle gives navigation and queued main-looper work time to finish before the screen
     * is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun favouritesAreGroupedByDayAndOpenTheirPage() {
        Realm.getDefaultInstance().executeTransaction { realm ->
            fun presentation(id: Int) = realm.where(Presentation::class.java).equalTo("id", id).findFirst()!!
            // "Opening words" moves to the second day, so the rows are stored out of day order
            presentation(1).section = realm.where(Section::class.java).equalTo("id", 3).findFirst()
            for (id in listOf(1, 2, 5)) presentation(id).favorite = true
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigateTo(MainFragmentDirections.actionMainFragmentToFavoritesFragment("Favourites"))
        idle()
        val list = (activity.screen() as FavoritesFragment).listView
        // Each row's last text is either a header date or a presentation title.
        assertEquals(
            listOf("December 3", "Heart failure care today", "December 4", "Opening words", "New diagnostic methods"),
            (0 until list.childCount).map { texts(list.getChildAt(it)).last() }
        )

        // Position 3 counts the headers, so it is "Opening words", presentation 1, under the
        // December 4 header.
        list.performItemClick(list.getChildAt(3), 3, 0)
        idle()
        assertEquals(1, (activity.screen() as PresentationFragment).presentation.id)
    }

    @Test
    fun adapterPutsOneHeaderBeforeEachDayAndDropsRowsWithoutADay() {
        // The Sections given to "a" and "b" are different objects with the same day, so "b" joins
        // "a"'s header: grouping is by day value, not by Section.
        val first = Section(day = Date(1_000))
        val second = Section(day = Date(2_000))
        val adapter = FavoritesAdapter(RuntimeEnvironment.getApplication())
        adapter.addAll(listOf("a" to first, "b" to Section(day = Date(1_000)), "c" to Section(), "d" to second)
            .map { (title, section) -> Presentation(title = title, section = section) })

        // Headers have a null title; "c", whose section has no day, does not appear at all.
        assertEquals(listOf(null, "a", "b", null, "d"), adapter.items.map { it.title })
        // Each header's startTime carries the day it stands for.
        assertEquals(listOf(first.day, second.day), adapter.items.filter { it.title == null }.map { it.startTime })
        // Headers report disabled, so only presentation rows take clicks.
        assertEquals(listOf(false, true, true, false, true), (0 until adapter.count).map { adapter.isEnabled(it) })
    }
}
