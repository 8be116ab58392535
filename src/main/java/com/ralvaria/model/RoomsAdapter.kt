/*
 * ArrayAdapter that shows each Room in a data-bound item layout, keeping the binding in the row
 * view's tag so that recycled rows skip inflation.
 */
package com.ralvaria.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.ralvaria.databinding.LayoutRoomItemBinding

class RoomsAdapter(context: Context, resource: Int) : ArrayAdapter<Room>(context, resource) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated only when there is no view to reuse, and its binding is stored in
        // the tag.
        val binding = if (convertView == null) {
            val newBinding = LayoutRoomItemBinding.inflate(LayoutInflater.from(context), parent, false)
            newBinding.root.tag = newBinding
            newBinding
        } else {
            // This cast holds only because every row view this adapter hands out comes from the
            // branch above with its binding in the tag.
            convertView.tag as LayoutRoomItemBinding
        }
        binding.room = getItem(position)
        return binding.root
    }
}
