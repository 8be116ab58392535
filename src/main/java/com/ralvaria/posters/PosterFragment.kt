/*
 * Shows one poster: it reads posterId from the fragment's navigation arguments, looks up the first
 * Poster with that id in the default Realm, and binds it to the inflated layout. With no arguments
 * or no matching poster, the layout is returned with nothing bound.
 */
package com.ralvaria.posters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvaria.databinding.FragmentPosterBinding
import com.ralvaria.model.Poster
import io.realm.Realm

class PosterFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            FragmentPosterBinding.inflate(inflater, container, false)

        // The Realm closes when this block ends, so the poster is bound at once, while it is open.
        Realm.getDefaultInstance().use { realm ->
            arguments?.let {
                val posterId = PosterFragmentArgs.fromBundle(it).posterId
                realm.where(Poster::class.java).equalTo("id", posterId).findFirst()?.let {
                    binding.poster = it
                    binding.executePendingBindings()
                }
            }
        }

        return binding.root
    }
}
