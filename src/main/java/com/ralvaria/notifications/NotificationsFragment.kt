/*
 * Lists notifications in a vertical RecyclerView that follows getNotificationsLiveData. Each
 * emission replaces the adapter with a new one built on a fresh copy of the emitted list, so
 * deletions made in the adapter change only that copy.
 */
package com.ralvaria.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvaria.databinding.FragmentLocationsBinding
import com.ralvaria.model.Notification
import com.ralvaria.model.getNotificationsLiveData

class NotificationsFragment : Fragment() {
    lateinit var binding: FragmentLocationsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the inflated view and its layout manager when onCreateView runs again for the same
        // fragment instance.
        if (!::binding.isInitialized) {
            binding = FragmentLocationsBinding.inflate(inflater, container, false)

            binding.recyclerView.apply {
                setHasFixedSize(false)
                layoutManager = LinearLayoutManager(requireContext())
            }
        }

        getNotificationsLiveData().observe(viewLifecycleOwner) {
            binding.recyclerView.adapter = NotificationAdapter(ArrayList<Notification>().apply {
                addAll(it)
            })
        }

        return binding.root
    }
}
