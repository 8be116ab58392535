/*
 * Loads a banner's image into the ImageView with Glide and makes a click open the banner's link in
 * whatever app handles ACTION_VIEW.
 */
package com.ralvaria

import android.content.Intent
import android.net.Uri
import android.widget.ImageView

import com.ralvaria.model.Banner

import org.jetbrains.anko.sdk25.coroutines.onClick

internal fun ImageView.loadBanner(banner: Banner) {
    GlideApp.with(this)
        .load(banner.image)
        .into(this)

    onClick {
        // This also covers the case where no installed app can open the link.
        try {
            context?.run {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.landinpage)))
            }
        } catch (e: Exception) {
            // Just don't crash
        }
    }
}
