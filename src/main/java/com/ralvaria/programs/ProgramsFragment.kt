/*
 * Shows the event's program days as tabs over a view pager, with pages supplied by ProgramAdapter
 * from the shared view model. When event data arrives, it moves the pager to the tab for today's
 * date. onCreateView inflates the binding only once, then links the tabs to the pager, installs a
 * fresh adapter and registers the data observer, in that order. A search menu item hands
 * navigation to MainActivity.
 */
package com.ralvaria.programs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.ralvaria.R
import com.ralvaria.databinding.FragmentProgramBinding
import com.ralvaria.main.MainActivity
import com.ralvaria.toLocalDate
import com.ralvaria.zoneId

import org.threeten.bp.LocalDate

class ProgramsFragment : Fragment() {

    // Kept in the fragment so the inflated layout is reused when its view is recreated
    lateinit var dataBinding: FragmentProgramBinding

    private val viewModel: ProgramsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Once inflated, the binding is reused by every recreated view of this fragment.
        if (!::dataBinding.isInitialized) {
            dataBinding = FragmentProgramBinding.inflate(inflater, container, false)
        }
        dataBinding.tablayout.setupWithViewPager(dataBinding.viewpager)
        // A new adapter is built for each view, and childFragmentManager keeps its pages nested
        // inside this fragment.
        dataBinding.viewpager.adapter = ProgramAdapter(childFragmentManager, requireContext(), viewModel)
        observeEventDays()

        return dataBinding.root
    }

    private fun observeEventDays() {

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // repeated onCreateView calls do not pile up observers.
        viewModel.eventLiveData.observe(viewLifecycleOwner) {
            // A null or empty emission leaves the pager and its current page untouched.
            if (!it.isNullOrEmpty()) {
                val adapter = dataBinding.viewpager.adapter
                adapter?.notifyDataSetChanged()
                // Only the first event's days are used; a null event or null day list gives an
                // empty list, so no tab is selected.
                val programDays = it.first()?.programdays?.toList() ?: emptyList()
                // Select the tab of the program day matching today
                for ((index, day) in programDays.withIndex()) {
                    val today = LocalDate.now(zoneId)
                    // If no day matches, the current page stays; if several match, the last index
                    // wins. With days Mon, Tue, Wed and today Tue, the pager goes to index 1.
                    if (today == day.toLocalDate()) {
                        dataBinding.viewpager.currentItem = index
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the search item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search) {
            // The activity is null while detached; the click then falls through to super.
            val mainActivity = activity as MainActivity?
            if (mainActivity != null) {
                mainActivity.navigateTo(
                    ProgramsFragmentDirections.actionProgramsFragmentToProgramSearchFragment()
                )
                // Returning true marks the click as handled.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
