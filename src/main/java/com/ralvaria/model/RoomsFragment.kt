/*
 * Shows rooms as a list whose adapter is refilled from rooms live data, and a banner image from
 * banners live data, with both observers tied to the view lifecycle. Tapping a room asks the host
 * activity to navigate to the room screen, passing the room's image URL and name.
 */
package com.ralvaria.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.ListFragment
import com.ralvaria.databinding.FragmentRoomsBinding
import com.ralvaria.loadBanner
import com.ralvaria.main.MainActivity

class RoomsFragment : ListFragment() {

    lateinit var binding: FragmentRoomsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated only once and reused if the view is created again.
        if (!this::binding.isInitialized)
            binding = FragmentRoomsBinding.inflate(inflater, container, false)

        listAdapter = RoomsAdapter(requireContext(), android.R.layout.two_line_list_item)

        getRoomsLiveData().observe(viewLifecycleOwner) {
            // Null or empty emissions keep the previous rooms instead of clearing the list.
            if (!it.isNullOrEmpty()) {
                (listAdapter as RoomsAdapter).clear()
                (listAdapter as RoomsAdapter).addAll(it)
            }
        }

        getBannersLiveData().observe(viewLifecycleOwner) {
            // Only the first banner is shown; an empty list clears the image.
            if (it.isNullOrEmpty())
                binding.banner.setImageDrawable(null)
            else
                it.first()?.let { banner -> binding.banner.loadBanner(banner) }
        }

        return binding.root
    }

    override fun onListItemClick(l: ListView, v: View, position: Int, id: Long) {
        super.onListItemClick(l, v, position, id)

        val item = l.getItemAtPosition(position) as Room

        // Clicks on rooms with a blank image URL or name, or in another host activity, are
        // ignored.
        if (!item.imageUrl.isNullOrBlank() && !item.name.isNullOrBlank() && requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).navigateTo(
                RoomsFragmentDirections.actionRoomsFragmentToRoomFragment(item.imageUrl!!, item.name!!)
            )
        }
    }

}
