/*
 * Converts presentation arguments between a navigation bundle and a typed value: presentationId as
 * an int and title as a non-null string, each under its own key. fromBundle sets the bundle's
 * class loader, then checks each key in turn and throws IllegalArgumentException for a missing
 * presentationId, a missing title or a title stored as null.
 */
package com.ralvaria.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class PresentationFragmentArgs(
    val presentationId: Int,
    val title: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("presentationId", this.presentationId)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PresentationFragmentArgs {
            bundle.classLoader = PresentationFragmentArgs::class.java.classLoader
            val __presentationId : Int
            if (bundle.containsKey("presentationId")) {
                __presentationId = bundle.getInt("presentationId")
            } else {
                throw IllegalArgumentException("Required argument \"presentationId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A key that is present with a null value still passes containsKey, so null is
                // rejected separately to keep title non-null.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return PresentationFragmentArgs(__presentationId, __title)
        }
    }
}
