/*
 * Shows a list of locations and a banner image, creating its view binding once and returning the
 * same root on later calls. Two live data sources are observed: a non-empty location list replaces
 * the recycler adapter, and the first banner is loaded or the image cleared.
 */
package com.ralvaria.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvaria.databinding.FragmentLocationsBinding
import com.ralvaria.loadBanner
import com.ralvaria.model.getBannersLiveData
import com.ralvaria.model.getLocationsLiveData

class LocationFragment: Fragment() {
    lateinit var binding: FragmentLocationsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding kept from an earlier call is reused, so the observers below are registered
        // only once.
        if (::binding.isInitialized)
            return binding.root

        binding = FragmentLocationsBinding.inflate(inflater, container, false)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        getLocationsLiveData().observe(this) {
            if (it != null && !it.isEmpty())
                binding.recyclerView.adapter = LocationAdapter(it)
        }

        getBannersLiveData().observe(this) {
            if (it != null && !it.isEmpty())
                it.first()?.let { banner ->
                    binding.banner.loadBanner(banner)
                }
            else
                binding.banner.setImageDrawable(null)
        }

        return binding.root
    }


}
