// Stand-in for Anko's coroutine listeners (org.jetbrains.anko:anko-sdk25-coroutines) onClick,
// written for this project.
package org.jetbrains.anko.sdk25.coroutines

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Replaces the view's click listener; each click runs the handler as a coroutine on the main
 * thread.
 */
@OptIn(DelicateCoroutinesApi::class)
fun View.onClick(handler: suspend CoroutineScope.() -> Unit) {
    // Anko passes the clicked view to the handler; this stub's handler takes none.
    setOnClickListener { GlobalScope.launch(Dispatchers.Main, block = handler) }
}
