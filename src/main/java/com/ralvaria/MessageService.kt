package com.ralvaria

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralvaria.model.Model
import timber.log.Timber

class MessageService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // The notification and data payloads are each handled, so a message carrying both produces
        // two notifications and two saved records.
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
                // Either key alone is enough; the missing one is passed as null.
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
        // A blank token is not sent; a failed subscribe is only logged, with no retry here.
        if (!token.isBlank()) {
            try {
                // execute() is synchronous, so this call blocks until the server responds.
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
