/*
 * Realm-stored notification whose date defaults to the moment of construction.
 */
package com.ralvaria.model

import io.realm.RealmObject
import java.util.Date

open class Notification (
        var date: Date = Date(),
        var title: String? = null,
        var message: String? = null
) : RealmObject()
