/*
 * Holds the two required string arguments for the room screen, "roomUrl" and "title", and converts
 * them to and from a Bundle. toBundle writes both under their own names, and fromBundle reads them
 * back. A key that is absent, or present with a null value, makes fromBundle throw
 * IllegalArgumentException, so a bundle that reaches the constructor has both strings set. The key
 * strings must match in both directions, or a round trip fails.
 */
package com.ralvaria.model

import android.os.Bundle
import androidx.navigation.NavArgs

data class RoomFragmentArgs(
    val roomUrl: String,
    val title: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("roomUrl", this.roomUrl)
        __outBundle.putString("title", this.title)
        return __outBundle
    }
    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): RoomFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            __bundle.setClassLoader(RoomFragmentArgs::class.java.classLoader)
            val __roomUrl : String?
            if (__bundle.containsKey("roomUrl")) {
                __roomUrl = __bundle.getString("roomUrl")
                // A key that is present but null fails differently from a missing key.
                if (__roomUrl == null) {
                    throw IllegalArgumentException("Argument \"roomUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomUrl\" is missing and does not have an android:defaultValue")
            }
            // "title" gets the same two checks as "roomUrl", and only after "roomUrl" has passed
            // both.
            val __title : String?
            if (__bundle.containsKey("title")) {
                __title = __bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return RoomFragmentArgs(__roomUrl, __title)
        }
    }
}
