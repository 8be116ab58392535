/*
 * Tests the drawer-opened performers, posters, rooms and locations screens against the bundled
 * store plus rows added by each test. open() writes the extra rows, builds MainActivity, selects
 * the drawer item of the Menu row with the given type and idles after each step, so every test
 * must call it before using `activity`. shown() and destination() read the navigation host's
 * current fragment and destination from that activity. glideModel reads the private "model" field
 * of the Glide request tagged on an image view to learn which URL was requested without loading
 * it. The list helpers read adapter items or lay out a RecyclerView so that its child views exist.
 */
package com.ralvaria

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.ListFragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.SingleRequest
import com.ortiz.touchview.TouchImageView
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Location
import com.ralvaria.model.Menu
import com.ralvaria.model.Performer
import com.ralvaria.model.Poster
import com.ralvaria.model.Room
import io.realm.Realm
import io.realm.RealmObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The performers, posters, rooms and locations screens, opened from the drawer. */
@RunWith(AppTestRunner::class)
class ListsTest {
    /**
     * Set only by open(); shown() and destination() throw UninitializedPropertyAccessException if
     * they are called before it.
     */
    private lateinit var activity: MainActivity

    /**
     * Runs the main-looper tasks due within the next 100 ms of the paused looper clock, such as
     * Realm change listeners and navigation posts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Starts the app with [rows] added to the bundled store and picks the drawer entry of [type]. */
    private fun open(type: String, vararg rows: RealmObject): Fragment {
        // The rows are written before the activity is built, so the screen's first query already
        // sees them next to the bundled rows.
        Realm.getDefaultInstance().executeTransaction { realm -> rows.forEach { realm.copyToRealm(it) } }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Drawer items use the Menu row's id as their item id, so the item is found through the
        // row of that type; `!!` fails the test when no row has the type.
        val id = Realm.getDefaultInstance().where(Menu::class.java).equalTo("type", type).findFirst()!!.id
        activity.onNavigationItemSelected(activity.dataBinding.navView.menu.findItem(id))
        idle()
        return shown()
    }

    private fun shown(): Fragment = activity.screen()

    private fun destination() = activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id

    /** What Glide was asked to load into [view]. */
    private fun glideModel(view: ImageView): Any? = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        ?.let { request -> SingleRequest::class.java.getDeclaredField("model").apply { isAccessible = true }.get(request) }

    /**
     * Reads every adapter position through getItemAtPosition, so it reflects the filtered adapter
     * data even for rows that have no view yet.
     */
    private fun ListView.rows() = (0 until count).map { getItemAtPosition(it) }

    /**
     * A RecyclerView creates child views only once it is laid out, so it is given a fixed
     * 1080×5000 box; the same view is returned.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1080, 5000); idle() }

    @Test
    fun performers() {
        // The expected order 4, 1, 2, 3 puts the added performer, whose normalizedName is "adam
        // antal", before the bundled ones, and id 5 ("zoe zeller") after them, so the list is
        // expected to sort by normalized name rather than by id.
        val list = open("performers", Performer(4, name = "Dr. Ádám Antal", normalizedName = "adam antal",
            profileImageUrl = "https://example.org/performers/4.png")).requireView().findViewById<ListView>(R.id.listView)
        // populateItems creates the row views, so getChildAt(0) and item clicks work.
        shadowOf(list).populateItems()
        assertEquals(listOf(4, 1, 2, 3), list.rows().map { (it as Performer).id })
        // This is written while the screen is open; after idle() the list must include the new row
        // without being reopened.
        Realm.getDefaultInstance().executeTransaction { realm -> realm.copyToRealm(Performer(5, name = "Zoe Zeller", normalizedName = "zoe zeller")) }
        idle()
        assertEquals(listOf(4, 1, 2, 3, 5), list.rows().map { (it as Performer).id })
        assertEquals("Dr. Ádám Antal", texts(list.getChildAt(0)).single())
        assertEquals("https://example.org/performers/4.png", glideModel(list.getChildAt(0).findViewById(R.id.imageView)))

        // The search field is the action view of the toolbar menu; setQuery with submit false only
        // changes the query text, and "béla" must match "Prof. Béla Nagy".
        val search = activity.dataBinding.toolbar.menu.findItem(R.id.search).actionView as SearchView
        search.setQuery("béla", false)
        assertEquals(listOf("Prof. Béla Nagy"), list.rows().map { (it as Performer).name })

        // After filtering, position 0 is the only match, performer 2, which is read back below.
        shadowOf(list).performItemClick(0)
        idle()
        assertEquals(R.id.performerFragment, destination())
        val page = shown().requireView()
        val shown = texts(page)
        val performer = Realm.getDefaultInstance().where(Performer::class.java).equalTo("id", 2).findFirst()!!
        // Each value must appear as the whole text of a visible text view; the last two are titles
        // of performer 2's presentations.
        for (field in listOf(performer.name, performer.cv, performer.jobTitle, performer.workplace, "Opening words", "Summary and farewell"))
            assertTrue(field, field in shown)

        val rows = page.findViewById<ViewGroup>(R.id.presentations_container)
        // Performer 2 has two presentation rows; the second opens presentation 6, which is passed
        // as the "presentationId" argument.
        assertEquals(2, rows.childCount)
        rows.getChildAt(1).performClick()
        idle()
        assertEquals(R.id.presentationFragment, destination())
        assertEquals(6, shown().requireArguments().getInt("presentationId"))
    }

    @Test
    fun posters() {
        // The screen is a ListFragment, and poster 3 is expected before the bundled posters 1 and
        // 2.
        val list = (open("posters", Poster(3, title = "Poster by Adam", performerName = "Dr. Adam Bell")) as ListFragment).listView
        assertEquals(listOf(3, 1, 2), list.rows().map { (it as Poster).id })

        shadowOf(list).populateItems()
        // Position 2 is poster 2, whose page shows the title checked below.
        shadowOf(list).performItemClick(2)
        idle()
        assertEquals(R.id.posterFragment, destination())
        assertTrue("Laboratory markers after surgery" in texts(shown().requireView()))
    }

    @Test
    fun rooms() {
        // Its ListFragment list is expected to show Foyer, Hall A and Room B, and its banner to
        // request the first sponsor image.
        val fragment = open("rooms", Room(3, name = "Foyer", recordOrder = 0)) as ListFragment
        val list = fragment.listView
        assertEquals(listOf("Foyer", "Hall A", "Room B"), list.rows().map { (it as Room).name })
        assertEquals("https://example.org/banners/sponsor-1.png", glideModel(fragment.requireView().findViewById(R.id.banner)))

        shadowOf(list).populateItems()
        shadowOf(list).performItemClick(2) // Room B has no image
        idle()
        // The destination is still roomsFragment, so a click on a row without an image does not
        // navigate.
        assertEquals(R.id.roomsFragment, destination())
        shadowOf(list).performItemClick(1)
        idle()
        assertEquals(R.id.roomFragment, destination())
        // The room page's root view is the zoomable image itself.
        val image = shown().requireView() as TouchImageView
        assertEquals("https://example.org/rooms/hall-a.png", glideModel(image))
    }

    @Test
    fun locations() {
        val view = open("locations", Location(3, name = "Aardvark Hall", postalCode = 1053, city = "Budapest",
            webaddress = "https://example.org/aardvark")).requireView()
        // Cards exist only after laidOut(); they are expected in the order "Example Congress
        // Centre", "Aardvark Hall", "Example Dinner Hall".
        val list = view.findViewById<RecyclerView>(R.id.recyclerView).laidOut()
        assertEquals("https://example.org/banners/sponsor-1.png", glideModel(view.findViewById(R.id.banner)))
        val cards = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Example Congress Centre", "Aardvark Hall", "Example Dinner Hall"),
            cards.map { it.findViewById<TextView>(R.id.title).text.toString() })
        // The address is shown as postal code, city, then street.
        assertEquals("1051 Budapest, Example street 1", cards[0].findViewById<TextView>(R.id.address).text.toString())

        // The shadow application records started activities; each nextStartedActivity call returns
        // and removes the oldest one.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        cards[0].findViewById<View>(R.id.map).performClick()
        // The map button starts an ACTION_VIEW intent with a "geo:latitude,longitude" URI.
        app.nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("geo:47.4979,19.0402", it.dataString) }
        cards[0].findViewById<View>(R.id.webpage).performClick()
        assertEquals("https://example.org/venue", app.nextStartedActivity.dataString)
        // The added Aardvark Hall has a web address but no coordinates, so only its web button is
        // enabled; the third card has neither button enabled.
        assertFalse(cards[1].findViewById<View>(R.id.map).isEnabled)
        assertTrue(cards[1].findViewById<View>(R.id.webpage).isEnabled)
        assertFalse(cards[2].findViewById<View>(R.id.map).isEnabled)
        assertFalse(cards[2].findViewById<View>(R.id.webpage).isEnabled)
    }
}
