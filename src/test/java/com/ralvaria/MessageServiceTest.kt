/*
 * Tests MessageService the way the messaging host drives it: onMessageReceived with RemoteMessage
 * objects and onNewToken with token strings. The first test sends a notification-style message and
 * a data-only message, then checks that both were posted as notifications on the app channel and
 * saved as Notification rows with the same titles and texts. The second test starts the stub API
 * server on the port of the configured API URL, sends one real token and one blank token, and
 * checks that the server last received the real one.
 */
package com.ralvaria

import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.ralvaria.model.Notification
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.nio.file.Path

/** Push messages and tokens, handed to the manifest's MessageService as the messaging host does. */
@RunWith(AppTestRunner::class)
class MessageServiceTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets a freshly created service;
     * create() runs its onCreate.
     */
    private val service = Robolectric.buildService(MessageService::class.java).create().get()

    @Test
    fun notificationAndDataPayloadsAreShownAndSaved() {
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // "gcm.n.e" set to "1" marks the bundle as a notification payload, so the title and
            // body come from the gcm.n.title and gcm.n.body keys.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Room change")
            putString("gcm.n.body", "The keynote moves to Hall A")
        }))
        // A data-only message: its title and body exist only in the data map.
        service.onMessageReceived(RemoteMessage.Builder("412@fcm.googleapis.com")
            .setData(mapOf("title" to "Coffee", "body" to "Break until 10:30")).build())

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications
        // Both messages must be posted on the same channel, whatever their payload kind.
        assertEquals(listOf("com.ralvaria.kse", "com.ralvaria.kse"), shown.map { it.channelId })
        val expected = setOf("Room change" to "The keynote moves to Hall A", "Coffee" to "Break until 10:30")
        // The results are compared as sets, so the order in which the notifications were posted or
        // saved does not matter.
        assertEquals(expected, shown.map {
            it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString() to
                it.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString()
        }.toSet())

        // findAllAsync returns at once; the results fill only after the main looper runs.
        val saved = Realm.getDefaultInstance().where(Notification::class.java).findAllAsync()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(expected, saved.map { it.title to it.message }.toSet())
    }

    @Test
    fun newTokenIsSentToSubscribeButABlankOneIsNot() {
        // The stub server serves content.json on the port taken from the ralvaria.apiUrl system
        // property, so the service's requests reach it.
        val server = ApiStubServer.start(URI(System.getProperty("ralvaria.apiUrl")).port, Path.of("../stubs/server/content.json"))
        try {
            service.onNewToken("device-token-1")
            service.onNewToken(" ")
        } finally {
            // Stopping with no delay in finally frees the port even when onNewToken throws.
            server.stop(0)
        }
        // The blank token " " must not have been sent after the real one.
        assertEquals("device-token-1", ApiStubServer.lastToken())
    }
}
