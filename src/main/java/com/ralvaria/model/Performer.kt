/*
 * Realm entity for a performer, keyed by id, holding optional profile and career text.
 */
package com.ralvaria.model

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

open class Performer(
    @PrimaryKey var id: Int = 0,
    var titles: Int = 0,
    var name: String? = null,
    var normalizedName: String? = null,
    var profileImageUrl: String? = null,
    var jobTitle: String? = null,
    var cv: String? = null,
    var workplace: String? = null,
    @LinkingObjects("performer") val presentations: RealmResults<Presentation>? = null
) : RealmObject()
