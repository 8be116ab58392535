/*
 * Builds Realm queries for each model type and returns their results as RealmLiveData through the
 * asLiveData extension at the end. Each getter opens the default Realm inside `use`, which closes
 * that instance when the block returns, and starts an asynchronous query with findAllAsync, so the
 * result list starts out unloaded and fills in later. removeNotification is the only write, and it
 * runs inside a transaction.
 */
package com.ralvaria.model

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.Sort
import java.util.Date

/**
 * Presentations come back in ascending "ordering".
 */
fun getPresentations(): RealmLiveData<Presentation> {
    Realm.getDefaultInstance().use {
        return it.where(Presentation::class.java)
                .sort("ordering", Sort.ASCENDING)
                .findAllAsync()
                .asLiveData()
    }
}

fun getEventLiveData(): RealmLiveData<Event> {
    Realm.getDefaultInstance().use {
        return it.where(Event::class.java).findAllAsync().asLiveData()
    }
}

/**
 * Only sections whose "day" equals the given Date exactly are matched, then ordered by
 * "recordOrder" in Realm's default ascending direction.
 */
fun getSectionsOfDayLiveData(day: Date): RealmLiveData<Section> {
    Realm.getDefaultInstance().use {
        return it.where(Section::class.java)
                .equalTo("day", day)
                .sort("recordOrder")
                .findAllAsync()
                .asLiveData()
    }
}

fun getPerformersLiveData(): RealmLiveData<Performer> {
    Realm.getDefaultInstance().use {
        val performers: RealmResults<Performer> =
                it.where(Performer::class.java)
                        .sort("normalizedName")
                        .findAllAsync()
        return performers.asLiveData()
    }
}

fun getPostersLiveData(): RealmLiveData<Poster> {
    Realm.getDefaultInstance().use {
        val realmResults: RealmResults<Poster> = it.where(Poster::class.java)
                .sort("performerName")
                .findAllAsync()
        return realmResults.asLiveData()
    }
}

/**
 * The sort follows the "section" link, so favourites are grouped by their section's day.
 */
fun getFavoritesLiveData(): RealmLiveData<Presentation> {
    Realm.getDefaultInstance().use {
        val favorites = it.where(Presentation::class.java)
                .equalTo("favorite", true)
                .sort("section.day", Sort.ASCENDING)
                .findAllAsync()
        return favorites.asLiveData()
    }
}

fun getRoomsLiveData(): RealmLiveData<Room> {
    Realm.getDefaultInstance().use {
        val rooms: RealmResults<Room> = it.where(Room::class.java)
                .sort("recordOrder")
                .findAllAsync()
        return rooms.asLiveData()
    }
}

/**
 * Sorting "main" descending puts true before false, so main locations come first, and ties are
 * ordered by name.
 */
fun getLocationsLiveData(): RealmLiveData<Location> {
    Realm.getDefaultInstance().use {
        val locations = it.where(Location::class.java)
                .sort("main", Sort.DESCENDING, "name", Sort.ASCENDING)
                .findAllAsync()
        return locations.asLiveData()
    }
}

fun getNotificationsLiveData(): RealmLiveData<Notification> {
    Realm.getDefaultInstance().use {
        val notifications = it.where(Notification::class.java)
                .sort("date", Sort.DESCENDING)
                .findAllAsync()
        return notifications.asLiveData()
    }
}

/**
 * Objects that are not managed by Realm are skipped, and Realm requires the delete to happen
 * inside a write transaction.
 */
fun removeNotification(notification: Notification) {
    Realm.getDefaultInstance().use {
        if (notification.isManaged) {
            it.executeTransaction {
                notification.deleteFromRealm()
            }
        }
    }
}

fun getBannersLiveData(): RealmLiveData<Banner> {
    Realm.getDefaultInstance().use {
        val banners = it.where(Banner::class.java)
                .findAllAsync()
        return banners.asLiveData()
    }
}

/**
 * Wraps any query result so callers can observe it.
 */
fun <T: RealmModel> RealmResults<T>.asLiveData(): RealmLiveData<T> {
    return RealmLiveData(this)
}
