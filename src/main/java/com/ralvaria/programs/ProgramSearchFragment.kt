/*
 * Shows a searchable list of presentations and narrows it by a case-insensitive match on their
 * titles. Each result set from the view model is cached and filtered by the term in the search
 * field. Each edit re-filters that cache, and both paths refill the one list adapter through
 * handlePresentations. Tapping an entry passes its id and title to the presentation screen through
 * the main activity.
 */
package com.ralvaria.programs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralvaria.databinding.FragmentSearchProgramBinding
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Presentation
import com.ralvaria.onChange
import io.realm.RealmResults

class ProgramSearchFragment : Fragment() {

    /**
     * Scoped to this fragment, so the model and its live data outlive each recreated view.
     */
    private val viewModel: ProgramSearchViewModel by viewModels()

    /**
     * Never reset once set, so later calls to onCreateView reuse this binding together with its
     * adapter.
     */
    lateinit var binding: FragmentSearchProgramBinding

    /**
     * Last result set from the view model. It is null until the first one arrives and is read by
     * the search field listener.
     */
    private var allPresentation: RealmResults<Presentation>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflating only once keeps the list adapter and its entries when the view is recreated.
        if (!this::binding.isInitialized) {
            binding = FragmentSearchProgramBinding.inflate(inflater, container, false).apply {
                list.adapter = ProgramSearchAdapter(list.context, 0)
            }
        }

        // Each new result set replaces the cached list and is shown through the term still in
        // the field, as typing it would.
        viewModel.presentationsLiveData.observe(viewLifecycleOwner) { presentations ->
            allPresentation = presentations

            val term = binding.searchTerm.text.toString()
            // An empty term shows every presentation, untitled ones included. Otherwise a title
            // must contain the term ignoring case, so "ai" matches "Fair Play".
            handlePresentations(if (term.isEmpty()) presentations else presentations.filter { it.title?.contains(term, true) == true })
        }

        // Unlike the observer, an emptied field still filters: contains("") holds for every
        // non-null title, so untitled presentations drop out. Nothing changes while the cache is
        // null or empty.
        binding.searchTerm.onChange { text ->
            allPresentation?.let { allPresentations ->
                if (allPresentations.isNotEmpty()) {
                    allPresentations
                        .filter { presentation ->
                            presentation.title?.contains(text, true) == true
                        }
                        .let(::handlePresentations)
                }
            }
        }

        // The position indexes the adapter's current filtered entries, so the item is the one
        // shown at that row.
        binding.list.setOnItemClickListener { parent, _, position, _ ->
            val clickedPresentation = parent?.getItemAtPosition(position)

            if (clickedPresentation != null) {
                (activity as MainActivity?)?.navigateTo(
                    ProgramSearchFragmentDirections
                        .actionProgramSearchFragmentToPresentationFragment(
                            (clickedPresentation as Presentation).id,
                            clickedPresentation.title!!,
                        )
                )
            }
        }

        return binding.root
    }

    /**
     * Clearing first means each call leaves only the given presentations in the list.
     */
    private fun handlePresentations(presentations: Collection<Presentation>) {
        (binding.list.adapter as ProgramSearchAdapter?)?.let {
            it.clear()
            it.addAll(presentations)
        }
    }
}
