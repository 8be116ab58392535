/*
 * Feeds an expandable list in which each Section is a group and its presentations, sorted by
 * "ordering", are the children. Each row keeps its data binding in the view tag, so recycled views
 * are rebound instead of inflated again. A child's favorite button swaps its icon and then calls
 * toggleFav on the presentation shown in that row.
 */
package com.ralvaria.programs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import com.ralvaria.R
import com.ralvaria.databinding.LayoutPresentationItemBinding
import com.ralvaria.databinding.LayoutSectionItemBinding
import com.ralvaria.model.Presentation
import com.ralvaria.model.Section
import com.ralvaria.model.toggleFav

import org.jetbrains.anko.sdk25.coroutines.onClick

class SectionAdapter(private val sections: List<Section>) :
    BaseExpandableListAdapter() {

    override fun getGroup(groupPosition: Int): Any = sections[groupPosition]

    /**
     * A section with null presentations reports zero children.
     */
    override fun getChildrenCount(groupPosition: Int) =
        (getGroup(groupPosition) as Section).presentations?.size ?: 0

    override fun getChild(groupPosition: Int, childPosition: Int): Presentation =
        (getGroup(groupPosition) as Section).presentations?.sort("ordering")?.get(childPosition)!!

    override fun getGroupId(groupPosition: Int) = sections[groupPosition].id.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        val item = getChild(groupPosition, childPosition)
        return item.id.toLong()
    }

    /**
     * Ids come from the model ids, not from positions, so the list can match rows across data
     * changes.
     */
    override fun hasStableIds() = true

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding: LayoutSectionItemBinding
        if (convertView != null) {
            // This cast relies on every group view being created in the branch below, which sets
            // the tag.
            binding = convertView.tag as LayoutSectionItemBinding
        } else {
            val inflater = LayoutInflater.from(parent?.context)
            binding = LayoutSectionItemBinding.inflate(inflater, parent, false)
            binding.root.tag = binding
        }
        binding.section = getGroup(groupPosition) as Section
        // Passes the expanded state to the layout so the row can show whether it is open.
        binding.isOpened = isExpanded

        return binding.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding: LayoutPresentationItemBinding
        if (convertView != null) {
            binding = convertView.tag as LayoutPresentationItemBinding
        } else {
            val inflater = LayoutInflater.from(parent?.context)
            binding = LayoutPresentationItemBinding.inflate(inflater, parent, false)
            binding.root.tag = binding
        }

        binding.presentation = getChild(groupPosition, childPosition)
        // The listener is set again on every bind and reads binding.presentation at click time, so
        // a recycled row acts on the presentation it currently shows.
        binding.btnFavorite.onClick {
            binding.presentation?.let {
                binding.btnFavorite.context?.let { context ->
                    binding.btnFavorite.setImageResource(
                        if (it.favorite) R.drawable.ic_favorite_none else R.drawable.ic_favorite
                    )
                    // toggleFav takes the button's context, so the toggle is skipped if that
                    // context is null.
                    it.toggleFav(context)
                }
            }
        }

        return binding.root
    }

    /**
     * Children are reported selectable so that clicks on them reach the list's child listeners.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun getGroupCount() = sections.size

}
