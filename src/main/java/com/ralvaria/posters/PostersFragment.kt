/*
 * Lists posters and opens one on tap: the adapter's rows are replaced whenever getPostersLiveData
 * emits a non-empty result, and a click navigates through MainActivity with the tapped Poster's
 * id, which PosterFragment reads back as its argument.
 */
package com.ralvaria.posters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.ListFragment
import com.ralvaria.databinding.FragmentPostersBinding
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Poster
import com.ralvaria.model.getPostersLiveData

class PostersFragment : ListFragment() {

    lateinit var binding: FragmentPostersBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is a field that outlives the view, so it is inflated only the first time for
        // each fragment instance.
        if (!::binding.isInitialized) {
            binding = FragmentPostersBinding.inflate(inflater, container, false)
        }

        listAdapter = PostersAdapter(requireContext(), android.R.layout.two_line_list_item)

        // Observing with the view as owner ends this observer when the view is destroyed.
        getPostersLiveData().observe(viewLifecycleOwner) { results ->
            if (!results.isNullOrEmpty()) {
                (listAdapter as PostersAdapter).apply {
                    // Reached only for non-empty results, so an empty or null emission leaves the
                    // previous rows in place; clearing first keeps rows from piling up across
                    // emissions.
                    clear()
                    addAll(results)
                }
            }
        }

        return binding.root
    }

    override fun onListItemClick(l: ListView, v: View, position: Int, id: Long) {
        super.onListItemClick(l, v, position, id)
        val poster = l.getItemAtPosition(position) as Poster
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity)
                .navigateTo(PostersFragmentDirections.actionPostersFragmentToPosterFragment(poster.id))
        }
    }
}
