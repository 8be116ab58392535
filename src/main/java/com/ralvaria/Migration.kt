/*
 * Upgrades the Realm schema step by step, with each `if` block moving the database forward one
 * version. An old database therefore passes through every later block in the same call. Version 0
 * gains an `Accommodation` class if it is absent. Version 1 gains `Section.description`, and all
 * `Since` objects are removed.
 */
package com.ralvaria

import io.realm.DynamicRealm
import io.realm.RealmMigration

open class Migration : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Incrementing this local copy lets a version-0 database continue into the version-1 block
        // in the same run.
        var currentVersion = oldVersion

        realm.schema?.let { schema ->

            if (currentVersion == 0L) {
                // The existence check keeps the step from failing on a database that already has
                // the class.
                if (realm.schema.get("Accommodation") == null) {
                    schema.createWithPrimaryKeyField(
                            "Accommodation",
                            "id",
                            Int::class.javaPrimitiveType).run {
                        addField("name", String::class.java)
                        addField("description", String::class.java)
                        // `javaObjectType` makes `postalCode` a nullable integer, whereas the
                        // primitive type makes `main` a required boolean.
                        addField("postalCode", Int::class.javaObjectType)
                        addField("city", String::class.java)
                        addField("street", String::class.java)
                        addField("webaddress", String::class.java)
                        addField("latitude", String::class.java)
                        addField("longitude", String::class.java)
                        addField("imageUrl", String::class.java)
                        addField("main", Boolean::class.javaPrimitiveType)
                    }
                }
                currentVersion++
            }

            if (currentVersion == 1L) {
                realm.schema.get("Section")?.addField("description", String::class.java)
                // `DynamicRealm.delete` removes every object of that class but leaves the class in
                // the schema.
                realm.delete("Since")
            }
        }
    }
}
