/*
 * Realm entity for a poster keyed by id, storing its performer only as name text.
 */
package com.ralvaria.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Poster(
        @PrimaryKey var id: Int = 0,
        var title: String? = null,
        var performerName: String? = null,
        var authors: String? = null,
        var workplace: String? = null,
        var content: String? = null
) : RealmObject()
