/*
 * Turns a flat collection of presentations into a sectioned list for a ListView. addAll inserts a
 * title-less header row whenever the section day changes. The view methods then pick the header or
 * favorite layout for each row from the title. The items list is the only state, and every
 * position indexes straight into it.
 */
package com.ralvaria.favorites

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.ralvaria.databinding.LayoutFavoriteItemBinding
import com.ralvaria.databinding.LayoutSectionHeaderBinding
import com.ralvaria.model.Presentation
import java.util.Date

class FavoritesAdapter(val context: Context) : BaseAdapter() {

    /**
     * Holds header rows and favorites interleaved, so an out-of-range position throws in getItem
     * and getItemViewType.
     */
    var items: MutableList<Presentation> = mutableListOf()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return if (getItemViewType(position) == 0) {
            getFavoriteView(convertView, parent, position)
        } else {
            getSectionHeaderView(convertView, parent, position)
        }
    }

    private fun getSectionHeaderView(convertView: View?, parent: ViewGroup?, position: Int): View {
        val binding: LayoutSectionHeaderBinding
        if (convertView == null) {
            binding = LayoutSectionHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
            // Keeping the binding in the tag lets recycled views skip inflation; the cast below
            // relies on the ListView passing back only a convertView of the same view type.
            binding.root.tag = binding
        } else {
            binding = convertView.tag as LayoutSectionHeaderBinding
        }

        val presentation = getItem(position)
        // A header row is a Presentation whose startTime is the section day, so that is the only
        // field bound.
        binding.day = presentation?.startTime
        return binding.root
    }

    private fun getFavoriteView(convertView: View?, parent: ViewGroup?, position: Int): View {
        val binding: LayoutFavoriteItemBinding
        if (convertView == null) {
            binding = LayoutFavoriteItemBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.tag = binding
        } else {
            binding = convertView.tag as LayoutFavoriteItemBinding
        }

        binding.presentation = getItem(position)
        return binding.root
    }

    override fun getItem(position: Int): Presentation? {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    /**
     * A null or blank title marks a header (type 1) and anything else is a favorite (type 0),
     * matching the two view types declared above.
     */
    override fun getItemViewType(position: Int): Int {
        return if(items[position].title.isNullOrBlank()) 1 else 0
    }

    /**
     * Header rows return false, so they can't be clicked or selected.
     */
    override fun isEnabled(position: Int): Boolean {
        return getItemViewType(position) == 0
    }

    /**
     * Replaces the contents rather than appending. For example, days A, A, B give header A, item,
     * item, header B, item, which is five rows. A day that comes back after another day gets a
     * fresh header, since only the previous day is remembered.
     */
    fun addAll(collection: Collection<Presentation>) {
        items.clear()

        // A title-less presentation carrying only the day serves as the section header
        var day: Date? = null
        for (item in collection) {
            if (day != null && day == item.section?.day) {
                items.add(item)
                continue
            }

            // An item with no section day is dropped even while a day is active, because the
            // equality check above fails for null.
            val sectionDay = item.section?.day ?: continue
            items.add(Presentation(startTime = sectionDay))
            items.add(item)
            day = sectionDay
        }
        notifyDataSetChanged()
    }

    fun clear() {
        // This does not notify the ListView, so callers must call notifyDataSetChanged themselves.
        items.clear()
    }
}
