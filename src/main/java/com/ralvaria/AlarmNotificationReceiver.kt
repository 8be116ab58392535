/*
 * Handles an alarm broadcast by looking up the presentation whose id travels in the intent extra.
 * Only when that presentation is marked favorite does it show a notification with its title, room
 * and local start–end times, and then store the same text through saveNotification. A fresh Realm
 * instance is opened for each broadcast and closed by use.
 */
package com.ralvaria

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.ralvaria.model.Presentation

import io.realm.Realm
import io.realm.kotlin.where

import timber.log.Timber

internal class AlarmNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.d("onReceive()")

        // A missing extra yields the -1 default, and a null intent yields null; both end up as a
        // null id.
        val id = intent?.getIntExtra(EXTRA_PRESENTATION_ID, -1).takeUnless { it == -1 }

        Realm.getDefaultInstance().use { realm ->
            realm.where<Presentation>()
                .equalTo("id", id)
                .equalTo("favorite", true)
                .findFirst()
                ?.let { showAndSaveNotificationForPresentation(context, it) }
        }
    }

    private fun showAndSaveNotificationForPresentation(context: Context?, presentation: Presentation) {
        val title = presentation.title

        val message = String.format(
            "%s - %s",
            presentation.startTime.toLocalTime().toString(),
            presentation.endTime.toLocalTime().toString()
        )

        // With a null context nothing is shown or saved.
        context?.let {
            showNotification(it, title, message, presentation.section?.room?.name)
            saveNotification(title, message)
        }
    }

}
