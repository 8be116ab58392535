/*
 * Checks that the alarm receiver posts a reminder, and stores it, only for a favourite
 * presentation. Presentation 2 is marked favourite in the default Realm. Broadcasts are then sent
 * for ids 1 and 2, with the main looper idled after each so the receiver actually runs. Exactly
 * one notification must exist, with the expected title, time range and room, and the saved
 * Notification rows must hold that same title and message.
 */
package com.ralvaria

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.ralvaria.model.Presentation
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AlarmReceiverTest {
    @Test
    fun reminderIsShownAndSavedForAFavouriteOnly() {
        val app = RuntimeEnvironment.getApplication()
        Realm.getDefaultInstance().executeTransaction { realm ->
            realm.where(Presentation::class.java).equalTo("id", 2).findFirst()!!.favorite = true
        }
        for (id in listOf(1, 2)) { // 1 is not a favourite
            app.sendBroadcast(Intent(app, AlarmNotificationReceiver::class.java).putExtra(EXTRA_PRESENTATION_ID, id))
            shadowOf(Looper.getMainLooper()).idle()
        }

        // single() fails both when id 1 also produced a notification and when none was posted.
        val extras = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().extras
        assertEquals("Heart failure care today", extras.getString(Notification.EXTRA_TITLE))
        assertEquals("09:15 - 10:30", extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("Hall A", extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString())
        // findAllAsync fills its results on the main looper, so the idle below must run before the
        // results are mapped.
        val saved = Realm.getDefaultInstance().where(com.ralvaria.model.Notification::class.java).findAllAsync()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Heart failure care today" to "09:15 - 10:30"), saved.map { it.title to it.message })
    }
}
