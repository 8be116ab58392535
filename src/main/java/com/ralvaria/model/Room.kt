/*
 * Realm model for a room, with an integer primary key, an optional link to its Location and a
 * nullable record order that the room list sorts by; the default on every parameter gives Realm
 * the no-argument constructor it needs.
 */
package com.ralvaria.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Room(@PrimaryKey var id: Int = 0,
                var name: String? = null,
                var description: String? = null,
                var imageUrl: String? = null,
                var recordOrder: Int? = null,
                var location: Location? = null) : RealmObject()
