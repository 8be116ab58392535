/*
 * Tests the presentation page and its favourite reminder alarm. The default time zone is set to
 * Europe/Budapest before each test and restored after it, because the shown times and the alarm
 * times depend on local time. The first test opens presentation 2 from the favourites screen,
 * checks its texts, toggles the star through the options menu while reading the scheduled alarm,
 * and then follows the room and performer links. The second test calls toggleFav on a stored
 * presentation directly and counts the alarms it schedules and cancels.
 */
package com.ralvaria

import android.app.AlarmManager
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import com.ralvaria.favorites.FavoritesFragmentDirections
import com.ralvaria.main.MainActivity
import com.ralvaria.main.MainFragmentDirections
import com.ralvaria.model.Presentation
import com.ralvaria.model.toggleFav
import com.ralvaria.presentation.PresentationFragment
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.Instant
import java.util.Date
import java.util.TimeZone

@RunWith(AppTestRunner::class)
class PresentationTest {
    /**
     * A getter, so the shadow is looked up again on each use.
     */
    private val alarms get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    /**
     * Read when the test instance is built, before phoneInBudapest runs, so restoreZone puts back
     * the zone the run started with.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun phoneInBudapest() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Budapest"))

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * Milliseconds since the epoch for an ISO-8601 UTC text.
     */
    private fun utc(text: String) = Instant.parse(text).toEpochMilli()

    @Test
    fun pageShowsPresentationTogglesFavouriteAndOpensRoomAndPerformer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        // The favourites screen is opened first, so the presentation is reached the way the app
        // reaches it from there.
        activity.navigateTo(MainFragmentDirections.actionMainFragmentToFavoritesFragment("Favourites"))
        activity.navigateTo(FavoritesFragmentDirections.actionFavoritesFragmentToPresentationFragment(2, "Heart failure care today"))
        idle()
        val page = activity.screen() as PresentationFragment
        val shown = texts(page.requireView())
        assertTrue(shown.containsAll(listOf("Heart failure care today", "Abstract of “Heart failure care today”.", "Hall A", "Dr. Anna Kovács")))
        // Date and time range share one text view; in December Budapest is UTC+1, so a 9:15 start
        // is 08:15 UTC.
        assertTrue(shown.any { it.startsWith("December 3, 2026") && "9:15" in it && "10:30" in it })
        assertEquals(View.VISIBLE, page.binding.imageView.visibility)

        shadowOf(activity).clickMenuItem(R.id.star)
        idle()
        assertTrue(page.presentation.favorite)
        assertTrue(page.menu.findItem(R.id.remove_star).isVisible)
        // 08:05 UTC is 09:05 in Budapest, ten minutes before the 9:15 start.
        assertEquals(utc("2026-12-03T08:05:00Z"), alarms.nextScheduledAlarm!!.triggerAtTime)
        // Unstarring swaps the menu items back, so remove_star hides and star shows.
        shadowOf(activity).clickMenuItem(R.id.remove_star)
        assertFalse(page.presentation.favorite)
        assertTrue(page.menu.findItem(R.id.star).isVisible)

        page.binding.roomContainer.performClick()
        idle()
        assertEquals(R.id.roomFragment, nav.currentDestination!!.id)
        // The room page gets the room's image URL as its "roomUrl" argument.
        assertEquals("https://example.org/rooms/hall-a.png", nav.currentBackStackEntry!!.arguments!!.getString("roomUrl"))
        // Returns to the presentation page before its performer link is clicked.
        nav.popBackStack()
        idle()
        page.binding.performerContainer.performClick()
        idle()
        assertEquals(R.id.performerFragment, nav.currentDestination!!.id)
        assertEquals(1, nav.currentBackStackEntry!!.arguments!!.getInt("performerId"))
    }

    @Test
    fun reminderIsSetTenMinutesBeforeTheStartAndCancelledWhenUnstarred() {
        val context = RuntimeEnvironment.getApplication()
        // A managed object, so its start time can only be changed inside a write transaction.
        val presentation = Realm.getDefaultInstance().where(Presentation::class.java).equalTo("id", 5).findFirst()!!
        Realm.getDefaultInstance().executeTransaction {
            // starts five minutes after midnight: the reminder is on the evening before
            presentation.startTime = Date(utc("2026-12-03T23:05:00Z"))
        }
        // 23:05 UTC is 00:05 on 4 December in Budapest; ten minutes before that is 23:55 on 3
        // December, which is 22:55 UTC.
        presentation.toggleFav(context)
        assertEquals(utc("2026-12-03T22:55:00Z"), alarms.peekNextScheduledAlarm()!!.triggerAtTime)
        presentation.toggleFav(context)
        // Toggling off cancels the alarm, and toggling on again schedules exactly one, not a
        // second.
        assertEquals(0, alarms.scheduledAlarms.size)
        presentation.toggleFav(context)
        assertEquals(1, alarms.scheduledAlarms.size)
    }
}
