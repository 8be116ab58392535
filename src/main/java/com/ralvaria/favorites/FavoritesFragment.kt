/*
 * Shows the user's favorites as a sectioned list. The adapter is created in onCreate, and
 * onViewCreated starts observing the view model's favorites. Each emission then replaces the
 * adapter's rows. Clicking a favorite navigates to its presentation screen through the activity.
 */
package com.ralvaria.favorites

import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.fragment.app.ListFragment
import androidx.fragment.app.viewModels
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Presentation

class FavoritesFragment : ListFragment() {

    private val favoritesViewModel by viewModels<FavoritesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            listAdapter = FavoritesAdapter(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and listView
        // already exists at this point.
        observeListChanges()
    }

    private fun observeListChanges() {
        favoritesViewModel.favorites.observe(viewLifecycleOwner, { results ->
            val adapter = listView.adapter as FavoritesAdapter
            if (results.isNullOrEmpty()) {
                // clear() doesn't notify, so an explicit call follows; addAll notifies on its own.
                adapter.clear()
                adapter.notifyDataSetChanged()
            } else {
                adapter.addAll(results)
            }
        })
    }

    override fun onListItemClick(l: ListView, v: View, position: Int, id: Long) {
        // Header rows are disabled in the adapter, so clicks normally reach only favorite rows.
        val presentation = l.getItemAtPosition(position) as Presentation?
        if(presentation != null) {
            (activity as? MainActivity)?.navigateTo(FavoritesFragmentDirections.actionFavoritesFragmentToPresentationFragment(presentation.id, presentation.title!!))
        }
    }
}
