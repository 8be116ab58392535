/*
 * Carries the two navigation arguments of PerformerFragment, performerId and title, and converts
 * them to and from a Bundle under those same keys. fromBundle requires both keys and a non-null
 * title and throws IllegalArgumentException otherwise, so a bundle from toBundle always reads
 * back.
 */
package com.ralvaria.performer

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PerformerFragmentArgs(
  val performerId: Int,
  val title: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("performerId", this.performerId)
    result.putString("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PerformerFragmentArgs {
      // Sets the class loader before reading, so the bundle can unparcel its values with this
      // app's classes.
      bundle.setClassLoader(PerformerFragmentArgs::class.java.classLoader)
      val __performerId : Int
      if (bundle.containsKey("performerId")) {
        __performerId = bundle.getInt("performerId")
      } else {
        throw IllegalArgumentException("Required argument \"performerId\" is missing and does not have an android:defaultValue")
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
      return PerformerFragmentArgs(__performerId, __title)
    }
  }
}
