/*
 * Toggles a presentation's favorite flag in Realm and keeps a reminder alarm in step with it.
 * toggleFav flips the flag inside a synchronous transaction on the default Realm, then
 * handleFavoriteAlarm either schedules a broadcast to AlarmNotificationReceiver carrying the
 * presentation id or cancels it. Both paths build the PendingIntent with the same request code and
 * flags, so a cancel matches an earlier schedule.
 */
package com.ralvaria.model

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import com.ralvaria.AlarmNotificationReceiver
import com.ralvaria.EXTRA_PRESENTATION_ID
import com.ralvaria.toLocalDate
import com.ralvaria.toLocalTime
import com.ralvaria.zoneId

import io.realm.Realm

import java.util.Date

import org.threeten.bp.ZonedDateTime

import timber.log.Timber

fun Presentation.toggleFav(context: Context) {
    // use closes the Realm instance once the transaction returns, so it is not held open between
    // toggles.
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { _ ->
            favorite = !favorite
            // Runs after the flip, so the alarm sees the new favorite value; unfavoriting
            // cancels the reminder.
            handleFavoriteAlarm(context, this)
        }
    }
}


// Schedules a reminder 10 minutes before the presentation starts; failures are swallowed.
private fun handleFavoriteAlarm(context: Context, presentation: Presentation) {
    runCatching {
        (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.let {
            if (presentation.favorite) {
                Timber.d("Day: %s", presentation.section?.day)
                Timber.d("Localdate: %s", presentation.section?.day?.toLocalDate())
                Timber.d("Time: %s", presentation.startTime)
                Timber.d("Localtime: %s", presentation.startTime.toLocalTime())
                // Combines the section's day with the start time in zoneId, so a 09:30 start
                // yields a 09:20 trigger; a null day makes this throw, and runCatching absorbs it.
                val timeInMillis = ZonedDateTime.of(presentation.section?.day?.toLocalDate(), presentation.startTime.toLocalTime(), zoneId).minusMinutes(10L).toInstant().toEpochMilli()

                val intent = Intent(context, AlarmNotificationReceiver::class.java).apply {
                    putExtra(EXTRA_PRESENTATION_ID, presentation.id)
                }
                // The presentation id is the request code, so starring again replaces its reminder
                // and unstarring finds it.
                val pendingIntent = PendingIntent.getBroadcast(context, presentation.id, intent, getPendingIntentFlags())
                // RTC does not wake the device, so a sleeping device delivers the reminder when it
                // next wakes.
                it.set(AlarmManager.RTC, timeInMillis, pendingIntent)
                Timber.d("AlarmManager set to trigger on: %s", Date(timeInMillis))
            } else {
                // PendingIntent matching ignores extras, so this bare intent with the same id as
                // request code still finds the scheduled alarm.
                it.cancel(PendingIntent.getBroadcast(context, presentation.id, Intent(context, AlarmNotificationReceiver::class.java), getPendingIntentFlags()))
            }
        }
    }
}

fun getPendingIntentFlags(): Int = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> PendingIntent.FLAG_IMMUTABLE
    else -> 0
}
