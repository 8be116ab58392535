/*
 * Realm object holding one timestamp, which defaults to the epoch.
 */
package com.ralvaria.model

import io.realm.RealmObject
import java.util.Date

open class Since(
    var since: Date = Date(0)
) : RealmObject()
