/*
 * Shows a web view inflated from FragmentWebviewBinding and loads the page given in the fragment's
 * "url" argument when its view is created.
 */
package com.ralvaria.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvaria.databinding.FragmentWebviewBinding

class WebViewFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentWebviewBinding.inflate(inflater, container, false)
        // Without a url argument the view stays blank.
        arguments?.getString("url")?.let { binding.webView.loadUrl(it) }
        return binding.root
    }
}
