/*
 * Fills list rows with posters: each row is a data-bound item layout whose poster variable is set
 * to the adapter item at that position, and the binding kept in the root view's tag lets a
 * recycled row be rebound without inflating again.
 */
package com.ralvaria.posters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.ralvaria.databinding.LayoutPosterItemBinding
import com.ralvaria.model.Poster

class PostersAdapter(context: Context, resource: Int) : ArrayAdapter<Poster>(context, resource) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled views carry their binding in the tag
        lateinit var binding: LayoutPosterItemBinding
        if (convertView == null) {
            binding =
                LayoutPosterItemBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.tag = binding
        } else {
             binding = convertView.tag as LayoutPosterItemBinding
        }
        binding.poster = getItem(position)
        return binding.root
    }
}
