/*
 * Shows one presentation and its favourite state. onCreateView loads the Presentation whose id
 * comes from the navigation arguments, binds it, and wires the room and performer areas to
 * navigate through MainActivity only when the fields they pass are non-blank. The options menu
 * shows one of two star items, chosen by presentation.favorite, and a tap on either calls
 * toggleFav and then swaps their visibility through the saved menu. onCreateOptionsMenu reads
 * presentation directly, so it relies on onCreateView having set it first.
 */
package com.ralvaria.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvaria.R
import com.ralvaria.databinding.FragmentPresentationBinding
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Presentation
import com.ralvaria.model.toggleFav
import io.realm.Realm

class PresentationFragment : Fragment() {

    lateinit var binding: FragmentPresentationBinding
    lateinit var presentation: Presentation
    lateinit var menu: Menu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding kept from an earlier view is returned as is, so the Realm query and the click
        // listeners run only once per fragment instance.
        if (::binding.isInitialized) {
            return binding.root
        }

        binding =
            FragmentPresentationBinding.inflate(inflater, container, false)

        Realm.getDefaultInstance().use { realm ->
            arguments?.let {
                val presentationId = PresentationFragmentArgs.fromBundle(it).presentationId
                presentation = realm.where(Presentation::class.java).equalTo("id", presentationId).findFirst()!!
                binding.presentation = presentation

                binding.roomContainer.setOnClickListener {
                    // The room is read at click time, not at bind time; both its image URL and its
                    // name must be non-blank because both are passed as navigation arguments.
                    val room = presentation.section?.room
                    if (requireActivity() is MainActivity && room != null && !room.imageUrl.isNullOrBlank() && !room.name.isNullOrBlank()) {
                        (requireActivity() as MainActivity)
                            .navigateTo(
                                PresentationFragmentDirections.actionPresentationFragmentToRoomFragment(
                                    room.imageUrl!!,
                                    room.name!!
                                )
                            )
                    }
                }

                binding.performerContainer.setOnClickListener {
                    val performer = presentation.performer
                    if (requireActivity() is MainActivity && performer != null && !performer.name.isNullOrBlank()) {
                        (requireActivity() as MainActivity)
                            .navigateTo(PresentationFragmentDirections.actionPresentationFragmentToPerformerFragment(performer.id, performer.name!!))
                    }
                }

            }
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.favorite, menu)
        menu.findItem(R.id.remove_star)?.isVisible = presentation.favorite
        menu.findItem(R.id.star)?.isVisible = !presentation.favorite
        this.menu = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.star, R.id.remove_star -> {
                togglePresentationStarred()
                true
            }
            else -> false
        }
    }

    /**
     * Does nothing until a presentation is loaded or when the fragment has no context; otherwise
     * the two star items are swapped to match the new favourite value.
     */
    private fun togglePresentationStarred() {
        if (::presentation.isInitialized) {
            presentation.toggleFav(context ?: return)
            menu.findItem(R.id.remove_star).isVisible = presentation.favorite
            menu.findItem(R.id.star).isVisible = !presentation.favorite
        }

    }

}
