/*
 * Realm-persisted event keyed by id, holding first and last day dates plus a Realm list of program
 * dates.
 */
package com.ralvaria.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class Event(
        @PrimaryKey var id: Int = 0,
        var national: Boolean = false,
        var name: String? = null,
        var firstDay: Date? = null,
        var lastDay: Date? = null,
        var programdays: RealmList<Date>? = null
) : RealmObject()
