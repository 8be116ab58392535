/*
 * Realm-persisted banner keyed by id; Gson fills landinpage from the JSON key landing_page.
 */
package com.ralvaria.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Banner(
        @PrimaryKey var id: Int = 0,
        var image: String? = null,
        @SerializedName(value = "landing_page") var landinpage: String? = null
) : RealmObject()
