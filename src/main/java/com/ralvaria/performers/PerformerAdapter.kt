/*
 * Backs a ListView of performers, holding the full list plus an optional filtered list that, while
 * set, drives count, item and id lookups. Rows reuse their data binding via the view tag and load
 * the profile image with Glide.
 */
package com.ralvaria.performers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.ralvaria.GlideApp
import com.ralvaria.databinding.LayoutPerformerItemBinding
import com.ralvaria.model.Performer

class PerformerAdapter : BaseAdapter() {

    private var performers: MutableList<Performer> = ArrayList()

    // When set, shown instead of the full list (active search)
    var filteredItems: List<Performer>? = null

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // A recycled row carries the binding stored in its tag when it was first inflated.
        val binding: LayoutPerformerItemBinding = if (convertView != null) {
            convertView.tag as LayoutPerformerItemBinding
        } else {
            LayoutPerformerItemBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            ).also { it.root.tag = it }
        }

        val performer = getItem(position)

        // Only the first "http:" is rewritten, so a URL starting with http: is requested over
        // https:, and a null URL stays null.
        GlideApp.with(binding.imageView)
            .load(performer.profileImageUrl?.replaceFirst("http:", "https:"))
            .into(binding.imageView)
        binding.performer = performer
        return binding.root
    }

    override fun getItemId(position: Int) = getItem(position).id.toLong()

    override fun getItem(position: Int): Performer {
        return filteredItems?.get(position) ?: performers[position]
    }

    override fun getCount(): Int {
        return filteredItems?.size ?: performers.size
    }

    /**
     * Replaces the full list and leaves filteredItems as it is.
     */
    fun addAll(newPerformers: List<Performer>) {
        performers.clear()
        performers.addAll(newPerformers)
        notifyDataSetChanged()
    }
}
