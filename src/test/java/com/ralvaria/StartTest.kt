/*
 * Tests app startup and the drawer menu built from the Menu rows. start() runs with the "hu"
 * qualifier and checks what the application sets up before any activity: the app locale, the
 * notification channel, the bundled store, time-zone data and the unique update-check work. It
 * then launches MainActivity and checks the up button, the drawer labels and icons, and the
 * sponsor banner, which rotates over time and moves on once after a store change. The second test
 * edits Menu rows before the launch to check ordering by itemOrder and the mapping from icon names
 * to drawables.
 */
package com.ralvaria

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.work.WorkManager
import com.ralvaria.main.MainActivity
import com.ralvaria.main.MainFragment
import com.ralvaria.model.Menu
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import java.util.Date

@RunWith(AppTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * Clicks the banner and returns the URL of the ACTION_VIEW activity it started; it returns
     * null when nothing was started or the action differs, and it consumes the recorded start.
     */
    private fun tap(banner: View): String? {
        banner.performClick()
        looper.idle()
        return shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString
    }

    @Test
    @Config(qualifiers = "hu")
    fun start() {
        // The language must be English even though the device qualifier is "hu".
        assertEquals("en", app.resources.configuration.locales[0].language)
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("com.ralvaria.kse"))
        assertEquals("Program", Realm.getDefaultInstance().where(Menu::class.java).sort("itemOrder").findFirst()?.label)
        // Date(0) is midnight UTC, which is 01:00 in Budapest in winter.
        assertEquals(1, DateTimeUtils.toInstant(Date(0)).atZone(ZoneId.of("Europe/Budapest")).hour)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UpdateCheckerWorker")
        // Waits up to 50 × 100 ms for the unique work to be enqueued, since enqueueing may finish
        // off the test thread.
        for (i in 0 until 50) if (work.get().isEmpty()) Thread.sleep(100)
        assertEquals(1, work.get().size)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idle()
        val bar = activity.supportActionBar!!
        // The home-as-up option bit must be set in the action bar's display options.
        assertTrue(bar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        val menu = activity.dataBinding.navView.menu
        assertEquals(listOf("Program", "Performers", "Posters", "Rooms", "Locations", "Favourites",
            "Notifications", "About", "Website", "Registration"), (0 until menu.size()).map { menu.getItem(it).title })
        assertTrue((0 until menu.size()).all { menu.getItem(it).icon != null })

        // A banner is shown at once and the next one on the following tick, about 5 s later.
        val banner = (activity.supportFragmentManager.fragments[0].childFragmentManager.fragments[0] as MainFragment).binding.banner
        val first = tap(banner)
        // The banner's click listener changes when the next banner is shown, so its identity marks
        // the rotation.
        val shown = shadowOf(banner).onClickListener
        val since = System.currentTimeMillis()
        // Waits until the listener changes or 8000 ms of wall time pass, idling the looper every
        // 100 ms.
        while (shadowOf(banner).onClickListener === shown && System.currentTimeMillis() - since < 8000) {
            Thread.sleep(100)
            looper.idle()
        }
        // With two banners, the first and the next must be the two sponsor URLs, in either order.
        assertEquals(setOf("https://example.org/sponsor-1", "https://example.org/sponsor-2"), setOf(first, tap(banner)))
        // A change of the store moves the banner on once, however many ticks have passed.
        Realm.getDefaultInstance().executeTransaction { }
        looper.idle()
        // Moving on once from the second of two banners shows the first again.
        assertEquals(first, tap(banner))
    }

    @Test
    fun drawerMenuFollowsItemOrderAndMapsIconNames() {
        Realm.getDefaultInstance().executeTransaction { realm ->
            realm.where(Menu::class.java).equalTo("id", 1).findFirst()!!.apply { itemOrder = 99; icon = "ic-web" }
            // A name with no matching drawable leaves the drawer item without an icon.
            realm.where(Menu::class.java).equalTo("id", 3).findFirst()!!.icon = "ic-not-drawn"
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idle()
        val menu = activity.dataBinding.navView.menu
        assertEquals("Performers", menu.getItem(0).title)
        assertEquals("Program", menu.getItem(menu.size() - 1).title)
        // createdFromResId tells which drawable resource the item's icon was loaded from.
        assertEquals(R.drawable.ic_performers, shadowOf(menu.getItem(0).icon).createdFromResId)
        assertEquals(R.drawable.ic_web, shadowOf(menu.getItem(menu.size() - 1).icon).createdFromResId)
        assertNull(menu.findItem(3).icon)
    }
}
