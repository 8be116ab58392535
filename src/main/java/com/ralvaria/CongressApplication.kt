/*
 * Sets up process-wide state when the application starts. It forces an English locale and
 * configures the default Realm from a bundled asset with a schema version and migration. It then
 * initialises ThreeTen, registers the notification channel and schedules a network-bound periodic
 * update check. The companion holds lazily built Gson, HTTP-logging and service instances shared
 * across the app.
 */
package com.ralvaria

import android.annotation.TargetApi
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT

import com.jakewharton.threetenabp.AndroidThreeTen
import com.ralvaria.model.RalvaRiaApiService
import com.ralvaria.model.RalvaRiaStaticService
import com.ralvaria.workers.UpdateCheckerWorker

import io.gsonfire.DateSerializationPolicy
import io.gsonfire.GsonFireBuilder
import io.realm.Realm
import io.realm.RealmConfiguration

import okhttp3.logging.HttpLoggingInterceptor

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import org.jetbrains.anko.doAsync

import timber.log.Timber

import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

internal class CongressApplication : Application() {

    companion object {
        /**
         * Dates are serialized as RFC 3339 strings in UTC.
         */
        val gson by lazy {
            GsonFireBuilder()
                .dateSerializationPolicy(DateSerializationPolicy.rfc3339)
                .serializeTimeZone(TimeZone.getTimeZone("UTC"))
                .createGson()
        }

        /**
         * Sends OkHttp log lines to Timber, but level NONE means nothing is logged until the level
         * is raised.
         */
        val httpLoggingInterceptor by lazy {
            HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {

                override fun log(message: String) {
                    Timber.d(message)
                }
            }).apply {
                setLevel(HttpLoggingInterceptor.Level.NONE)
            }
        }

        val apiService by lazy { RalvaRiaApiService.create() }
        val staticService by lazy { RalvaRiaStaticService.create() }
    }

    /**
     * Raising this value requires Migration to handle the step from the previous version.
     */
    private val schemaVersion = 2L

    override fun onCreate() {
        super.onCreate()
        // This runs before anything else here reads resources.
        setupLocale()

        Realm.init(this)
        val realmConfiguration = RealmConfiguration.Builder().run {
            schemaVersion(schemaVersion)
            migration(Migration())
            // Realm copies the bundled static.realm as the starting database only when no Realm
            // file exists yet.
            assetFile("static.realm")
            build()
        }
        // This must run before any Realm.getDefaultInstance() call, such as the one in the alarm
        // receiver.
        Realm.setDefaultConfiguration(realmConfiguration)

        // Loads the time-zone data that the ThreeTen backport needs.
        AndroidThreeTen.init(this)
        registerNotificationChannel()

        // Scheduling happens on a background thread so that onCreate returns quickly.
        doAsync {
            // Fifteen minutes is the shortest interval WorkManager allows for periodic work.
            val updateWork: PeriodicWorkRequest = PeriodicWorkRequestBuilder<UpdateCheckerWorker>(15, TimeUnit.MINUTES).let {
                val constraint = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                it.setConstraints(constraint)
                it.build()
            }

            // With REPLACE, each launch swaps out any existing work under this name, so only one
            // update chain stays scheduled.
            WorkManager.getInstance()
                .enqueueUniquePeriodicWork("UpdateCheckerWorker", ExistingPeriodicWorkPolicy.REPLACE, updateWork)
        }
    }

    /**
     * Forces English strings and a left-to-right layout whatever the device language is.
     */
    private fun setupLocale() {
        baseContext.resources.configuration.let {
            val defaultLocale = Locale("en")
            it.setLocale(defaultLocale)
            it.setLayoutDirection(defaultLocale)
            baseContext.resources.updateConfiguration(it, baseContext.resources.displayMetrics)
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun registerNotificationChannel() {
        // Notification channels exist only from Android O on, so older versions skip this.
        if (SDK_INT < Build.VERSION_CODES.O) return

        val name = getString(R.string.notification_channel_name)
        val description = getString(R.string.notification_channel_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // Re-creating a channel with the same id on every launch only updates its name and
        // description.
        val channel = NotificationChannel("com.ralvaria.kse", name, importance).apply { this.description = description }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

}
