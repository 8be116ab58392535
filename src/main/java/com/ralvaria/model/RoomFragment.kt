/*
 * Shows a single room image loaded with Glide from the "roomUrl" navigation argument, rewriting
 * the first "http:" in the address to "https:".
 */
package com.ralvaria.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvaria.GlideApp
import com.ralvaria.databinding.FragmentRoomBinding

class RoomFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentRoomBinding.inflate(inflater, container, false)
        arguments?.let {
            // Load the room image over HTTPS
            GlideApp.with(binding.root)
                    .load(RoomFragmentArgs.fromBundle(it).roomUrl.replaceFirst("http:", "https:"))
                    .into(binding.imageView)
                    .waitForLayout()
        }
        return binding.root
    }
}
