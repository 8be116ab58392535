// Stand-in for Anko Commons (org.jetbrains.anko:anko-commons) doAsync, written for this project.
package org.jetbrains.anko

import android.content.Context
import kotlin.concurrent.thread

/**
 * Runs the task on a new background thread and returns at once.
 */
fun Context.doAsync(task: () -> Unit) {
    // Starts a new thread and returns nothing, unlike Anko, which submits to a shared executor and
    // returns a Future.
    thread { task() }
}
