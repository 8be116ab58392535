/*
 * Background job that asks the server whether locally stored event content is out of date and, if
 * so, downloads it and replaces the Realm database with it. doWork reads the stored Since
 * timestamp, sends it in a ping with the event code, and fetches content only when the reply says
 * outdated. Any unsuccessful HTTP response asks WorkManager to retry. saveMainContent runs one
 * transaction that wipes everything, copies the new objects and stores the new Since value last.
 */
package com.ralvaria.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ralvaria.BuildConfig
import com.ralvaria.CongressApplication
import com.ralvaria.model.Location
import com.ralvaria.model.Model
import com.ralvaria.model.Performer
import com.ralvaria.model.Room
import com.ralvaria.model.Section
import com.ralvaria.model.Since
import io.realm.ImportFlag
import io.realm.Realm
import java.util.Date
import timber.log.Timber

open class UpdateCheckerWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val since = Date(0)
        Realm.getDefaultInstance().use {
            // Without a stored Since row the date stays at epoch zero, so the ping asks about all
            // content.
            since.time = it.where(Since::class.java).findFirst()?.since?.time ?: 0L
        }
        // execute() is a blocking call, which is acceptable here because a Worker's doWork runs
        // off the main thread.
        val updateCall = CongressApplication.apiService.ping(Model.PingRequest(BuildConfig.EVENT, "prod", since)).execute()
        if (!updateCall.isSuccessful) {
            return Result.retry()
        }
        val updateResp = updateCall.body()
        // A null body or outdated false ends the job as success without touching local data.
        if (updateResp?.outdated == true) {
            val contentCall = CongressApplication.staticService.getContent().execute()
            if (!contentCall.isSuccessful) {
                return Result.retry()
            }
            // A successful response with a null body is skipped, leaving the old content and the
            // old Since row in place.
            contentCall.body()?.let { saveMainContent(it) }
        }
        return Result.success()
    }

    private fun saveMainContent(body: Model.ContentResponse) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                realm.deleteAll()
                realm.copyToRealm(body.locations)
                realm.copyToRealm(body.event)
                realm.copyToRealm(body.menus)
                realm.copyToRealm(body.performers)
                realm.copyToRealmOrUpdate(body.accomodations, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
                realm.copyToRealmOrUpdate(body.posters, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
                realm.copyToRealmOrUpdate(body.banners, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)

                // Replace the referenced objects with the already stored ones
                for (room in body.rooms) {
                    // Rooms are handled before sections, and sections before presentations, so
                    // each lookup finds a row already stored in this transaction. findFirst()!!
                    // throws if a referenced id was not among the copied data.
                    room.location?.let { location ->
                        room.location = realm.where(Location::class.java).equalTo("id", location.id).findFirst()!!
                    }
                    realm.copyToRealmOrUpdate(room, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
                }

                for (section in body.sections) {
                    section.room?.let { room ->
                        section.room = realm.where(Room::class.java).equalTo("id", room.id).findFirst()!!
                    }
                    realm.copyToRealmOrUpdate(section, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
                }

                for (talk in body.presentations) {
                    talk.section?.let { section ->
                        talk.section = realm.where(Section::class.java).equalTo("id", section.id).findFirst()!!
                    }

                    talk.performer?.let { performer ->
                        talk.performer = realm.where(Performer::class.java).equalTo("id", performer.id).findFirst()!!
                    }

                    // A presentation that fails to copy is logged and skipped, so one bad talk
                    // does not abort the whole import.
                    try {
                        realm.copyToRealmOrUpdate(talk, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
                    } catch (e: Throwable) {
                        Timber.e(e)
                    }
                }

                realm.createObject(Since::class.java).apply {
                    since = body.since
                }
            }
        }
    }
}
