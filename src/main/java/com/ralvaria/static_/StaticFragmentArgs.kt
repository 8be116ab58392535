/*
 * Holds two required string navigation arguments, markdown and title, and converts them to and
 * from a Bundle under those same keys. toBundle writes both values. fromBundle reads them back and
 * rejects a bundle where either key is absent or holds null, so every instance it builds has both
 * strings.
 */
package com.ralvaria.static_

import android.os.Bundle
import androidx.navigation.NavArgs

data class StaticFragmentArgs(
    val markdown: String,
    val title: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("markdown", this.markdown)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StaticFragmentArgs {
            bundle.classLoader = StaticFragmentArgs::class.java.classLoader
            // Each key is checked twice: containsKey tells a missing argument apart from one
            // stored as null, and each case gets its own error message.
            val __markdown : String?
            if (bundle.containsKey("markdown")) {
                __markdown = bundle.getString("markdown")
                if (__markdown == null) {
                    throw IllegalArgumentException("Argument \"markdown\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"markdown\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return StaticFragmentArgs(__markdown, __title)
        }
    }
}
