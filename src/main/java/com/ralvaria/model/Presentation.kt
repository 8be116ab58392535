/*
 * Realm entity for a scheduled talk, linked to a Section and a Performer, with a user favorite
 * flag.
 */
package com.ralvaria.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class Presentation(
        @PrimaryKey var id: Int = 0,
        var title: String? = null,
        var performerName: String? = null,
        var performMethod: Int = 0,
        var performerWorkplace: String? = null,
        var content: String? = null,
        var startTime: Date = Date(0),
        var endTime: Date = Date(0),
        var ordering: Int = 0,
        var section: Section? = null,
        var performer: Performer? = null,
        var favorite: Boolean = false
) : RealmObject()
