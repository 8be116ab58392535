/*
 * Realm-persisted accommodation record keyed by id; coordinates stay strings, and the default on
 * every parameter gives Realm the no-argument constructor it requires.
 */
package com.ralvaria.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Accommodation(
        @PrimaryKey var id: Int = 0,
        var name: String? = null,
        var description: String? = null,
        var postalCode: Int? = null,
        var city: String? = null,
        var street: String? = null,
        var webaddress: String? = null,
        var latitude: String? = null,
        var longitude: String? = null,
        var imageUrl: String? = null,
        var main: Boolean = false
) : RealmObject()
