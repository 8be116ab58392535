/*
 * Tests the saved-notifications screen that is opened from the drawer, and its delete button.
 * open() saves three Notification rows out of date order, builds MainActivity and selects the
 * drawer item of the "notifications" Menu row. rows() lays out the RecyclerView and reads each row
 * as "title: message". stored() reads the titles in the store through an async query that is
 * finished by idling. The tests check that the list shows the newest first and that a delete
 * removes the row from both the list and the store.
 */
package com.ralvaria

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Menu
import com.ralvaria.model.Notification
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.Instant
import java.util.Date

/** The saved notifications screen, opened from the drawer, and its delete button. */
@RunWith(AppTestRunner::class)
class NotificationsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Saves three notifications, oldest first, and opens the notifications screen. */
    private fun open(): RecyclerView {
        // Days 1, 20 and 10 are saved in that order, so newest-first (20, 10, 1) differs from the
        // saving order.
        Realm.getDefaultInstance().executeTransaction { realm ->
            for ((title, day) in listOf("Welcome" to 1, "Room change" to 20, "Dinner" to 10))
                // %02d pads the day to two digits, for example 1 becomes "01", which Instant.parse
                // needs.
                realm.copyToRealm(Notification(Date.from(Instant.parse("2026-01-%02dT10:00:00Z".format(day))), title, "About $title"))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val id = Realm.getDefaultInstance().where(Menu::class.java).equalTo("type", "notifications").findFirst()!!.id
        activity.onNavigationItemSelected(activity.dataBinding.navView.menu.findItem(id))
        idle()
        val fragment = activity.screen()
        return fragment.requireView().findViewById(R.id.recyclerView)
    }

    /** The rows the list shows, each as its title and message. */
    private fun RecyclerView.rows(): List<String> {
        // Child views exist only after layout, so the list gets a fixed 1080×5000 box before the
        // rows are read.
        measure(0, 0)
        layout(0, 0, 1080, 5000)
        idle()
        return (0 until childCount).map { getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.title).text.toString() + ": " + it.findViewById<TextView>(R.id.description).text
        }
    }

    private fun stored(): List<String?> {
        // findAllAsync fills its results only once the main looper has run.
        val results = Realm.getDefaultInstance().where(Notification::class.java).findAllAsync()
        idle()
        return results.map { it.title }
    }

    @Test
    fun savedNotificationsNewestFirst() {
        assertEquals(listOf("Room change: About Room change", "Dinner: About Dinner", "Welcome: About Welcome"), open().rows())
    }

    @Test
    fun deleteRemovesTheNotificationFromListAndStore() {
        val list = open()
        // Lays out the list so that child 1, "Dinner", exists to be clicked.
        list.rows()
        list.getChildAt(1).findViewById<android.view.View>(R.id.delete).performClick()
        assertEquals(listOf("Room change: About Room change", "Welcome: About Welcome"), list.rows())
        // The store keeps the other two rows in the order they were saved.
        assertEquals(listOf("Welcome", "Room change"), stored())
    }
}
