/*
 * Realm-stored menu entry. itemOrder holds an integer position and bannerVisible a flag,
 * defaulting to 0 and false.
 */
package com.ralvaria.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Like Location, it is open with an all-default constructor, and id is the unique primary key.
 */
open class Menu(
        @PrimaryKey var id: Int = 0,
        var label: String? = null,
        var icon: String? = null,
        var type: String? = null,
        var itemOrder: Int = 0,
        var content: String? = null,
        var url: String? = null,
        var bannerVisible: Boolean = false
) : RealmObject()
