/*
 * Standalone entry point that runs the static-content request synchronously and, on success, opens
 * and closes the default Realm.
 */
package com.ralvaria

import com.ralvaria.model.RalvaRiaStaticService

import io.realm.Realm

import java.io.IOException

/**
 * IOException from execute() is not caught here.
 */
@Throws(IOException::class)
fun main() {
    val staticService by lazy { RalvaRiaStaticService.create() }
    val response = staticService.getContent().execute()

    if (response.isSuccessful) {
        Realm.getDefaultInstance().close()
    }
}
