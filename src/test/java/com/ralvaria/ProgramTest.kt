/*
 * Tests the program screen, its search, and that the program views are rebuilt after the activity
 * is recreated. openProgram builds MainActivity and navigates to the programs fragment; today()
 * gives a Date for the current day at a given time in zoneId. The first test adds today as a
 * program day, adds a section running all day and reorders a section and a presentation. It then
 * checks the tabs, the pages found by their pager tags, the order of groups and children, the
 * favourite button and item clicks. Item clicks on the expandable list use flat positions, which
 * count group rows and expanded child rows together.
 */
package com.ralvaria

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralvaria.databinding.LayoutPresentationItemBinding
import com.ralvaria.main.MainActivity
import com.ralvaria.main.MainFragmentDirections
import com.ralvaria.model.Event
import com.ralvaria.model.Presentation
import com.ralvaria.model.Section
import com.ralvaria.presentation.PresentationFragment
import com.ralvaria.programs.ProgramSearchFragment
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import java.time.Duration
import java.util.Date

@RunWith(AppTestRunner::class)
class ProgramTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Builds the Date for today at the given time in zoneId.
     */
    private fun today(time: LocalTime) =
        Date(LocalDate.now(zoneId).atTime(time).atZone(zoneId).toInstant().toEpochMilli())

    private fun openProgram(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
            it.navigateTo(MainFragmentDirections.actionMainFragmentToProgramsFragment("Program"))
            idle()
        }

    /**
     * The visible row views, with group rows and the child rows of expanded groups in one flat
     * sequence.
     */
    private fun ExpandableListView.rows() = (0 until childCount).map { getChildAt(it) }

    @Test
    fun programShowsDaysSectionsAndPresentations() {
        Realm.getDefaultInstance().executeTransaction { realm ->
            realm.where(Event::class.java).findFirst()!!.programdays!!.add(today(LocalTime.MIDNIGHT))
            // Section 9 spans all of today, from midnight to LocalTime.MAX, so it counts as
            // running whenever the test runs.
            realm.copyToRealm(Section(9, "Running now", today(LocalTime.MIDNIGHT), today(LocalTime.MIDNIGHT), today(LocalTime.MAX)))
            // With recordOrder 3, section 1 ("Opening plenary") is expected after "Clinical
            // session"; with ordering 3, presentation 1 ("Opening words") is expected after
            // presentation 2.
            realm.where(Section::class.java).equalTo("id", 1).findFirst()!!.recordOrder = 3
            realm.where(Presentation::class.java).equalTo("id", 1).findFirst()!!.ordering = 3
        }
        val activity = openProgram()
        val program = activity.screen()
        val pager = program.requireView().findViewById<ViewPager>(R.id.viewpager)
        assertEquals(3, program.requireView().findViewById<TabLayout>(R.id.tablayout).tabCount)
        assertEquals(2, pager.currentItem)
        fun page(i: Int) = program.childFragmentManager
            .findFragmentByTag("android:switcher:${R.id.viewpager}:$i")!!.requireView() as ExpandableListView

        val running = page(2).rows().single() as ViewGroup
        assertEquals("Running now", texts(running).first())
        // The first child of the running section's row is visible, while the same view is GONE for
        // a section that is not running.
        assertEquals(View.VISIBLE, running.getChildAt(0).visibility)

        pager.currentItem = 0
        idle()
        val list = page(0)
        assertEquals(listOf("Clinical session", "Opening plenary"), list.rows().map { texts(it).first() })
        assertEquals(View.GONE, (list.rows()[0] as ViewGroup).getChildAt(0).visibility)
        // Expanding group 1 makes the flat rows: group 0, group 1, then its two presentations at
        // positions 2 and 3.
        list.expandGroup(1)
        idle()
        val rows = list.rows()
        assertTrue(texts(rows[2]).contains("Heart failure care today"))
        assertTrue(texts(rows[3]).contains("Opening words"))

        (rows[2].tag as LayoutPresentationItemBinding).btnFavorite.performClick()
        idle()
        assertTrue(Realm.getDefaultInstance().where(Presentation::class.java).equalTo("id", 2).findFirst()!!.favorite)

        list.expandGroup(1) // a change of the store sets a new adapter, which collapses the list
        idle()
        // Flat position 3 is the second child of group 1, presentation 1.
        list.performItemClick(list.rows()[3], 3, 0)
        idle()
        assertEquals(1, (activity.screen() as PresentationFragment).presentation.id)
    }

    @Test
    fun recreatedActivityShowsItsOwnProgramViews() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().navigateTo(MainFragmentDirections.actionMainFragmentToProgramsFragment("Program"))
        idle()
        // recreate() destroys the activity and builds a new one, which must host a fresh program
        // view.
        val recreated = controller.recreate().get()
        idle()
        var context: Context = recreated.screen().requireView().context
        // Unwraps the view's context through each ContextWrapper until it reaches an Activity,
        // which must be the new one and not the destroyed one.
        while (context !is Activity) context = (context as ContextWrapper).baseContext
        assertSame(recreated, context)
    }

    @Test
    fun searchFiltersByTitleIgnoringCase() {
        val activity = openProgram()
        shadowOf(activity).clickMenuItem(R.id.search)
        idle()
        val search = activity.screen() as ProgramSearchFragment
        // "CA" must match "Case studies…" and "care" in "Heart failure care today" regardless of
        // case.
        search.binding.searchTerm.setText("CA")
        idle()
        val list = search.binding.list
        // Reads the adapter's items, so the hits do not depend on which rows are laid out.
        val hits = (0 until list.adapter.count).map { (list.adapter.getItem(it) as Presentation).title }
        assertEquals(listOf("Case studies from the ward", "Heart failure care today"), hits)

        // Position 1 is "Heart failure care today", presentation 2.
        list.performItemClick(list.getChildAt(1), 1, 0)
        idle()
        assertEquals(2, (activity.screen() as PresentationFragment).presentation.id)
    }
}
