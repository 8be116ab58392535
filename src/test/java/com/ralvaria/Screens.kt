package com.ralvaria

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralvaria.main.MainActivity

/** The screen that the navigation host shows. */
internal fun MainActivity.screen(): Fragment =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

/** The texts of the visible text views under [view], in layout order. */
internal fun texts(view: View): List<String> = when {
    // A hidden view's whole subtree is skipped, so text under a GONE parent is not returned.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
