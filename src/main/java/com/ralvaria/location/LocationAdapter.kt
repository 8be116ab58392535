package com.ralvaria.location

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvaria.databinding.LayoutLocationItemBinding
import com.ralvaria.model.Location

/**
 * Shows each Location as a row with map and webpage buttons. The list is indexed directly, so
 * positions follow its order.
 */
class LocationAdapter(
    private val items: List<Location>
) : RecyclerView.Adapter<LocationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutLocationItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Listeners are set on every bind. On a recycled row they replace the previous location's
        // listeners.
        val location = items[position]
        holder.binding.location = location

        // The binding disables each button when its target is missing, so a click always has one.
        holder.binding.map.setOnClickListener {
            // Builds a geo URI from the coordinates. For example, 47.5 and 19.04 give
            // "geo:47.5,19.04".
            it.open("geo:${location.latitude},${location.longitude}")
        }
        holder.binding.webpage.setOnClickListener {
            // A null webaddress makes the tap do nothing.
            location.webaddress?.let { address -> it.open(address) }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Opens the address in whatever app handles ACTION_VIEW; with no such app the tap does nothing.
     */
    private fun View.open(uri: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            // Nothing to open it with
        }
    }

    class ViewHolder(
        val binding: LayoutLocationItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
