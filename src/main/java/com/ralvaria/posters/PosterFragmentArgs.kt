/*
 * Carries the required integer posterId between a navigation bundle and a typed value, under the
 * "posterId" key in both directions.
 */
package com.ralvaria.posters

import android.os.Bundle
import androidx.navigation.NavArgs

data class PosterFragmentArgs(
    val posterId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("posterId", this.posterId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PosterFragmentArgs {
            bundle.classLoader = PosterFragmentArgs::class.java.classLoader
            val __posterId : Int
            // The key is checked first because getInt yields 0 for a missing key, which could not
            // be told apart from a real id of 0, so absence throws instead.
            if (bundle.containsKey("posterId")) {
                __posterId = bundle.getInt("posterId")
            } else {
                throw IllegalArgumentException("Required argument \"posterId\" is missing and does not have an android:defaultValue")
            }
            return PosterFragmentArgs(__posterId)
        }
    }
}
