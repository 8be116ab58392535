/*
 * Renders each Presentation held by an ArrayAdapter through a data-binding item layout, and reuses
 * the bindings kept in recycled views' tags.
 */
package com.ralvaria.programs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.ralvaria.databinding.LayoutPresentationItemBinding
import com.ralvaria.model.Presentation

class ProgramSearchAdapter(context: Context, resource: Int) :
    ArrayAdapter<Presentation>(context, resource) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val dataBinding: LayoutPresentationItemBinding
        if (convertView != null) {
            // A recycled row always carries its binding in the tag, set when the row was first
            // inflated below.
            dataBinding = convertView.tag as LayoutPresentationItemBinding
        } else {
            dataBinding = LayoutPresentationItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            dataBinding.root.tag = dataBinding
        }
        // Every call rebinds the item, because a reused row would otherwise still show its earlier
        // presentation.
        dataBinding.presentation = getItem(position)
        return dataBinding.root
    }
}
