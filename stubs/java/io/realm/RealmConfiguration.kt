// Stand-in for Realm Java written for this project (not Realm's code): configuration and migration types.
package io.realm

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class RealmConfiguration private constructor(
    internal val version: Long,
    internal val migration: RealmMigration?,
    internal val assetFile: String?
) {
    class Builder {
        private var version = 0L
        private var mig: RealmMigration? = null
        private var asset: String? = null

        /**
         * Any value is accepted, unlike Realm, which throws IllegalArgumentException for a
         * negative version.
         */
        fun schemaVersion(schemaVersion: Long) = apply { version = schemaVersion }
        fun migration(migration: RealmMigration) = apply { mig = migration }
        fun assetFile(assetFile: String) = apply { asset = assetFile }
        fun build() = RealmConfiguration(version, mig, asset)
    }
}

interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}

/** The stored data during a migration, before it becomes objects: the raw JSON of the store file. */
class DynamicRealm internal constructor(private val root: JsonObject) {
    val schema = RealmSchema(root)

    /** Removes every row of [className]; the class stays in the schema. */
    fun delete(className: String) = root.child("data").add(className, JsonArray())
}

class RealmSchema internal constructor(private val root: JsonObject) {
    fun get(className: String): RealmObjectSchema? =
        if (root.child("schema").has(className)) RealmObjectSchema(root, className) else null

    fun createWithPrimaryKeyField(className: String, fieldName: String, fieldType: Class<*>?): RealmObjectSchema {
        val classes = root.child("schema")
        require(!classes.has(className)) { "Class already exists: $className" }
        classes.add(className, JsonObject().apply {
            addProperty("primaryKey", fieldName)
            add("fields", JsonArray())
        })
        return RealmObjectSchema(root, className).addField(fieldName, fieldType)
    }
}

class RealmObjectSchema internal constructor(private val root: JsonObject, private val className: String) {
    /** Adds the field to the class and to each of its rows, with the type's default value. */
    fun addField(fieldName: String, fieldType: Class<*>?): RealmObjectSchema {
        val fields = root.child("schema").child(className).getAsJsonArray("fields")
        require(JsonPrimitive(fieldName) !in fields) { "Field already exists in $className: $fieldName" }
        fields.add(fieldName)
        val default = when {
            fieldType == Boolean::class.javaPrimitiveType -> JsonPrimitive(false)
            fieldType?.isPrimitive == true -> JsonPrimitive(0)
            else -> JsonNull.INSTANCE
        }
        root.child("data").getAsJsonArray(className)?.forEach { it.asJsonObject.add(fieldName, default) }
        return this
    }
}

internal fun JsonObject.child(name: String): JsonObject =
    getAsJsonObject(name) ?: JsonObject().also { add(name, it) }
