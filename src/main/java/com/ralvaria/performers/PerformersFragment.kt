/*
 * Shows the performer list with a search box in the options menu. The view model's live data feeds
 * the adapter: the first non-empty result creates a PerformerAdapter, and later ones replace its
 * list. Each result is also kept in performers for searching. Search text filters that saved list
 * by name, ignoring case, and sets the adapter's filtered view, while blank text clears it.
 * Tapping a row navigates to the performer screen with its id and name.
 */
package com.ralvaria.performers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralvaria.R
import com.ralvaria.databinding.FragmentPerformersBinding
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Performer

class PerformersFragment : Fragment() {

    var performers: List<Performer>? = null
    lateinit var binding: FragmentPerformersBinding

    private val viewModel: PerformersViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding and click listener are built once and reused when the view is created again,
        // so the same root view is returned.
        if (!this::binding.isInitialized) {
            binding = FragmentPerformersBinding.inflate(layoutInflater, container, false)
            // The adapter's getItem is used, so while a search is active the tapped position maps
            // into the filtered list.
            binding.listView.setOnItemClickListener { adapterView, _, i, _ ->
                (adapterView?.adapter?.getItem(i) as? Performer)?.let { performer ->
                    (activity as? MainActivity)?.navigateTo(
                        PerformersFragmentDirections
                            .actionPerformersFragmentToPerformerFragment(performer.id, performer.name!!)
                    )
                }
            }
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Null
        // or empty emissions are ignored, which leaves the current list on screen.
        viewModel.performersLiveData.observe(viewLifecycleOwner, { results ->
            if (results.isNullOrEmpty()) return@observe

            performers = results

            // An existing adapter is given the new results; the first emission creates it.
            if (binding.listView.adapter != null) {
                (binding.listView.adapter as? PerformerAdapter)?.addAll(results)

            } else {
                binding.listView.adapter = PerformerAdapter().apply {
                    addAll(results)
                }
            }
        })
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_with_view, menu)
        (menu.findItem(R.id.search).actionView as SearchView).apply {
            queryHint = getString(R.string.performer_search_hint)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    performQuery(query)
                    return true
                }

                // Filtering runs on every keystroke, not only on submit.
                override fun onQueryTextChange(query: String): Boolean {
                    performQuery(query)
                    return true
                }
            })
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun performQuery(query: String) {
        // Before any result has arrived, performers is null and a query does nothing. For example,
        // "an" matches both "Anna" and "Dana".
        if (query.isNotBlank()) {
            var filteredPerformers = performers?.filter { it.name!!.contains(query, ignoreCase = true) }
            if (filteredPerformers != null) {
                (binding.listView.adapter as? PerformerAdapter)?.apply {
                    filteredItems = filteredPerformers
                    notifyDataSetChanged()
                }
            }
        } else {
            (binding.listView.adapter as? PerformerAdapter)?.apply {
                filteredItems = null
                notifyDataSetChanged()
            }
        }
    }
}
