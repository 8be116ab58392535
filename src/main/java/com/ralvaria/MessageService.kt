/*
 * Handles Firebase Cloud Messaging traffic. For each incoming push payload that carries a title or
 * body, it shows a system notification that opens `MainActivity` and stores the title and body as
 * a Realm `Notification` record. A message with both a notification payload and a matching data
 * payload is shown and saved once for each. New device tokens are sent to the backend through
 * `CongressApplication.apiService`.
 */
package com.ralvaria

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Model
import com.ralvaria.model.getPendingIntentFlags
import io.realm.Realm
import java.util.Random
import timber.log.Timber

class MessageService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // With no base context, the message is dropped without being shown or saved.
        this@MessageService.baseContext?.let { baseContext ->
            // Check if message contains a notification payload.
            remoteMessage.notification?.let {
                showNotification(
                        baseContext,
                        it.title,
                        it.body)
                saveNotification(it.title, it.body)
            }

            // Check if message contains a data payload.
            remoteMessage.data.run {
                // One of the two keys is enough; a missing key passes null as the title or body.
                if (containsKey("title") || containsKey("body")) {
                    showNotification(
                            baseContext,
                            this["title"],
                            this["body"])
                    saveNotification(
                            this["title"],
                            this["body"])
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Blank tokens are not sent. `execute()` runs the request synchronously on the calling
        // thread, and a failure is only logged with no retry.
        if (!token.isBlank()) {
            try {
                CongressApplication.apiService.notificationSubscribe(
                        Model.SubscribeRequest(
                                mode = "prod",
                                token = token)
                ).execute()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }
}

const val EXTRA_PRESENTATION_ID = "EXTRA_PRESENTATION_ID"

internal fun showNotification(
        context: Context,
        title: String?,
        message: String?,
        subtitle: String? = null) {
    val intent = Intent(context, MainActivity::class.java).apply {
        // These flags clear any existing task, so tapping a notification always starts
        // `MainActivity` fresh.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    // The fixed request code 0 and identical intent make every notification share one
    // `PendingIntent`.
    val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            getPendingIntentFlags())

    // On platforms with notification channels, the notification is posted under this channel id.
    val notification: Notification = NotificationCompat.Builder(context, "com.ralvaria.kse")
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setSubText(subtitle)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(context, R.color.colorAccent))
            .build()

    // A random id keeps each notification as a separate entry instead of replacing the previous
    // one.
    NotificationManagerCompat.from(context).notify(Random().nextInt(), notification)
}

internal fun saveNotification(
        title: String?,
        message: String?) {
    // `use` closes the Realm instance afterwards, and `executeTransaction` commits, or cancels if
    // the block throws.
    Realm.getDefaultInstance().use {
        it.executeTransaction { realm ->
            realm.createObject(com.ralvaria.model.Notification::class.java).apply {
                this.title = title
                this.message = message
            }
            Timber.d("Notification  saved: %s %s", title, message)
        }
    }
}
