/*
 * Shows markdown text handed in through navigation arguments. The view is inflated with view
 * binding, and its markdown view is filled from the arguments parsed by StaticFragmentArgs.
 */
package com.ralvaria.static_

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvaria.databinding.FragmentStaticBinding

class StaticFragment : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentStaticBinding.inflate(inflater, container, false)
        // arguments!! throws if the fragment was opened without arguments, and fromBundle throws
        // when markdown or title is missing.
        binding.markdownView.loadMarkdown(StaticFragmentArgs.fromBundle(arguments!!).markdown)
        return binding.root
    }
}
