/*
 * Drives MainActivity's navigation drawer under Robolectric. After the home button opens the
 * drawer, each menu id from 1 to 10 except 9 is selected. Each must land on its destination with
 * the drawer locked closed. Back must then return to mainFragment and unlock the drawer. Entries 8
 * and 10 also check what their web views loaded. Entry 9 must start an outside ACTION_VIEW
 * activity, and only once the package manager can resolve one, while the app stays on
 * mainFragment.
 */
package com.ralvaria

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import com.ralvaria.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AppTestRunner::class)
class DrawerNavigationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * setup takes the activity through create, start and resume; idling then runs work that was
     * posted during startup.
     */
    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { looper.idle() }

    private fun select(activity: MainActivity, menuId: Int) {
        // performIdentifierAction runs the menu's selection handling as a tap would; idling lets
        // the navigation finish.
        activity.dataBinding.navView.menu.performIdentifierAction(menuId, 0)
        looper.idle()
    }

    @Test
    fun drawerItemsNavigateByType() {
        val activity = start()
        val drawer = activity.dataBinding.drawerLayout
        val nav = activity.findNavController(R.id.nav_host_fragment)

        shadowOf(activity).clickMenuItem(android.R.id.home)
        // One second of idle lets the drawer's animation callbacks run; computeScroll then applies
        // the frame that slides the drawer in.
        looper.idleFor(Duration.ofSeconds(1))
        drawer.computeScroll() // the frame that moves the drawer in
        assertTrue(drawer.isDrawerVisible(GravityCompat.START))

        val destinations = mapOf(1 to R.id.programsFragment, 2 to R.id.performersFragment, 3 to R.id.postersFragment,
            4 to R.id.roomsFragment, 5 to R.id.locationFragment, 6 to R.id.favoritesFragment,
            7 to R.id.notificationsFragment, 8 to R.id.staticFragment, 10 to R.id.webViewFragment)
        for ((menuId, destination) in destinations) {
            select(activity, menuId)
            assertEquals("menu $menuId", destination, nav.currentDestination?.id)
            assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START))
            // The static page is rendered into markdownView through loadDataWithBaseURL, so its
            // HTML must contain the heading.
            if (menuId == 8) assertTrue(shadowOf(activity.findViewById<WebView>(R.id.markdownView))
                .lastLoadDataWithBaseURL.data.contains("<h1>Ralvaria Congress 2026</h1>"))
            if (menuId == 10) assertEquals("https://example.org/registration",
                shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
            activity.onBackPressed()
            looper.idle()
            assertEquals(R.id.mainFragment, nav.currentDestination?.id)
            assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START))
        }

        // A static entry with only a url leaves the app, when some app can view it.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/"))
        select(activity, 9)
        // No app resolves the intent yet, so selecting entry 9 starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        shadowOf(app.packageManager).addResolveInfoForIntent(view, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                name = "Browser"; applicationInfo = ApplicationInfo().apply { packageName = "browser" }
            }
        })
        select(activity, 9)
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        // The intents are compared through toUri(0) because Intent does not compare by value.
        assertEquals(view.toUri(0), shadowOf(app).nextStartedActivity.toUri(0))
    }
}
