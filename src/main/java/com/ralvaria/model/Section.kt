/*
 * Realm-stored section with an integer primary key, day and time fields, an optional room, and
 * presentations filled by Realm as inverse links from each presentation's section.
 */
package com.ralvaria.model

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Defaults on every parameter give the no-argument constructor Realm needs.
 */
open class Section(
    @PrimaryKey
    var id: Int = 0,
    var name: String? = null,
    var day: Date? = null,
    var startTime: Date? = null,
    var endTime: Date? = null,
    var publicForSuggestion: Boolean = false,
    var recordOrder: Int = 0,
    var chairman: String? = null,
    var room: Room? = null,
    var description: String? = null,
    @LinkingObjects("section")
    val presentations: RealmResults<Presentation>? = null,
) : RealmObject()
