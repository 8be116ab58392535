/*
 * Realm-stored location record. Every field is optional except the numeric id and the main flag,
 * which default to 0 and false.
 */
package com.ralvaria.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * It is open and has a default for every parameter so Realm can subclass it and build it with no
 * arguments. Id is the primary key, so no two stored locations share one.
 */
open class Location(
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
