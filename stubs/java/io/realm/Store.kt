// Stand-in for Realm Java written for this project (not Realm's code): the object store behind Realm.
package io.realm

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import java.io.File
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.IdentityHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

/**
 * The rows of one configuration, kept as the model objects themselves, one list per class (named
 * by its simple name). Every change runs under this object's lock; after each committed
 * transaction the store is written to [file] as JSON and watched results are told on the main thread.
 */
internal class Store(
    private val config: RealmConfiguration,
    private val file: File?,
    assets: ((String) -> InputStream)?
) {
    private val tables = LinkedHashMap<String, MutableList<RealmObject>>()
    private val classes = HashMap<String, Class<*>>()
    private var pkg = ""
    private var writer: Thread? = null
    private val watched = Collections.newSetFromMap(IdentityHashMap<RealmResults<*>, Boolean>())

    /** Raised on every change, so results know when to run their query again. */
    @Volatile
    internal var version = 0L

    init {
        open(assets)
    }

    private fun table(clazz: Class<*>): MutableList<RealmObject> {
        classes.getOrPut(clazz.simpleName) { clazz }
        if (pkg.isEmpty()) pkg = clazz.name.substringBeforeLast('.', "")
        return tables.getOrPut(clazz.simpleName) { ArrayList() }
    }

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <E> find(clazz: Class<E>, conditions: List<(Any) -> Boolean>, sorts: List<Pair<String, Sort>>): List<E> {
        val rows = tables[clazz.simpleName].orEmpty().filter { row -> conditions.all { it(row) } }
        return rows.sortedWith { a, b -> compare(a, b, sorts) } as List<E>
    }

    private fun compare(a: Any, b: Any, sorts: List<Pair<String, Sort>>): Int {
        for ((path, order) in sorts) {
            @Suppress("UNCHECKED_CAST")
            val c = compareValues(valueAt(a, path) as Comparable<Any>?, valueAt(b, path) as Comparable<Any>?)
            if (c != 0) return if (order == Sort.ASCENDING) c else -c
        }
        return 0
    }

    fun write(block: () -> Unit) {
        synchronized(this) {
            check(writer == null) { "The Realm is already in a write transaction" }
            val before = tables.mapValues { it.value.toList() }
            writer = Thread.currentThread()
            // Unlike Realm, where a failed executeTransaction cancels every change including field
            // values, only the row lists are restored here.
            try {
                block()
            } catch (e: Throwable) {
                // Rows added or removed are put back; field values written to objects stay.
                tables.values.forEach { rows -> rows.forEach { it.realmStore = null } }
                tables.clear()
                before.forEach { (name, rows) -> tables[name] = rows.toMutableList(); rows.forEach { it.realmStore = this } }
                throw e
            } finally {
                writer = null
                version++
            }
            // The whole store is rewritten as a JSON text file after each commit, unlike Realm's
            // own binary file format.
            save()
        }
        MainThread.post {
            synchronized(this) { watched.toList() }.forEach { if (it.isLoaded) it.deliver() }
        }
    }

    @Synchronized
    fun watch(results: RealmResults<*>, on: Boolean) {
        if (on) watched += results else watched -= results
    }

    private fun checkWriting() =
        check(writer === Thread.currentThread()) { "The store can only be changed inside executeTransaction" }

    /**
     * Stores [obj] and the unstored objects it links to. With [update], a row of the same primary
     * key takes the new values and stays the stored object; without it, such a row is an error.
     */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <E : RealmModel> put(obj: E, update: Boolean): E {
        checkWriting()
        val o = obj as RealmObject
        if (o.realmStore === this) return obj
        val info = info(o.javaClass)
        val key = info.primaryKey?.get(o)
        val existing = info.primaryKey?.let { byKey(o.javaClass, key) }
        // A duplicate key throws IllegalArgumentException here, whereas Realm throws
        // RealmPrimaryKeyConstraintException.
        require(existing == null || update) { "Primary key value already exists: ${o.javaClass.simpleName} $key" }
        // The object passed in becomes the managed row itself and is returned, or the existing row
        // is. Realm instead returns a new managed copy and leaves the argument unmanaged.
        val target = existing ?: o
        if (existing == null) {
            table(o.javaClass) += o
            o.realmStore = this
            bindLinking(o)
        }
        for (f in info.fields) {
            val value = f.get(o)
            f.set(target, if (value is RealmObject && value.realmStore !== this) put(value, update) else value)
        }
        version++
        return target as E
    }

    @Synchronized
    fun delete(o: RealmObject) {
        checkWriting()
        tables[o.javaClass.simpleName]?.removeAll { it === o }
        // The deleted object stays readable here as a plain unmanaged object with its old values,
        // while in Realm a deleted object is invalid and reading its fields throws.
        o.realmStore = null
        for (row in tables.values.flatten()) {
            for (f in info(row.javaClass).fields) if (f.get(row) === o) f.set(row, null)
        }
        version++
    }

    @Synchronized
    fun deleteAll() {
        checkWriting()
        tables.values.forEach { rows -> rows.forEach { it.realmStore = null }; rows.clear() }
        version++
    }

    private fun byKey(clazz: Class<*>, key: Any?): RealmObject? {
        val pk = info(clazz).primaryKey ?: return null
        return tables[clazz.simpleName]?.firstOrNull { pk.get(it) == key }
    }

    /** Sets each @LinkingObjects field of [o] to live results of the objects pointing at it. */
    @Suppress("UNCHECKED_CAST")
    private fun bindLinking(o: RealmObject) {
        for (f in info(o.javaClass).linking) {
            val source = (f.genericType as ParameterizedType).actualTypeArguments[0] as Class<Any>
            val link = f.getAnnotation(LinkingObjects::class.java).value
            checkPath(source, link)
            f.set(o, RealmResults(this, source, listOf { row: Any -> valueAt(row, link) === o }, emptyList(), true))
        }
    }

    // ---- the file: {"schemaVersion", "package", "schema": {Class: {"primaryKey", "fields"}}, "data": {Class: [rows]}}

    private fun open(assets: ((String) -> InputStream)?) {
        val asset = config.assetFile
        val text = when {
            file != null && file.exists() -> file.readText()
            asset != null && assets != null -> assets(asset).bufferedReader().use { it.readText() }
            else -> return
        }
        val root = gson.fromJson(text, JsonObject::class.java)
        val old = root["schemaVersion"]?.asLong ?: 0L
        check(old <= config.version) { "The store's schema version $old is newer than ${config.version}" }
        if (old < config.version) {
            val migration = config.migration
                ?: throw IllegalStateException("Migration is required from schema version $old to ${config.version}")
            migration.migrate(DynamicRealm(root), old, config.version)
        }
        load(root)
        if (old < config.version || file?.exists() == false) save()
    }

    private fun load(root: JsonObject) {
        root["package"]?.takeUnless { it.isJsonNull }?.let { pkg = it.asString }
        val data = root.child("data")
        val links = ArrayList<Triple<RealmObject, Field, JsonElement>>()
        for ((name, classSchema) in root.child("schema").entrySet()) {
            val clazz = try {
                Class.forName("$pkg.$name")
            } catch (e: ClassNotFoundException) {
                continue
            }
            if (!RealmObject::class.java.isAssignableFrom(clazz)) continue
            val info = info(clazz)
            val stored = classSchema.asJsonObject.getAsJsonArray("fields").map { it.asString }.toSet()
            val model = info.fields.map { it.name }.toSet()
            // A field mismatch throws IllegalStateException here, where Realm throws
            // RealmMigrationNeededException.
            check(stored == model) { "Migration is required: $name has fields $stored in the store but $model in the model" }
            val rows = table(clazz)
            data.getAsJsonArray(name)?.forEach { element ->
                val obj = clazz.getDeclaredConstructor().newInstance() as RealmObject
                for (f in info.fields) {
                    val value = element.asJsonObject[f.name] ?: continue
                    when {
                        info.isLink(f) -> links += Triple(obj, f, value)
                        value.isJsonNull -> if (!f.type.isPrimitive) f.set(obj, null)
                        else -> f.set(obj, gson.fromJson<Any?>(value, f.genericType))
                    }
                }
                obj.realmStore = this
                rows += obj
            }
        }
        for ((obj, f, key) in links) {
            val pk = info(f.type).primaryKey
            f.set(obj, if (key.isJsonNull || pk == null) null else byKey(f.type, gson.fromJson<Any?>(key, pk.genericType)))
        }
        tables.values.flatten().forEach(::bindLinking)
    }

    private fun save() {
        val target = file ?: return
        val schema = JsonObject()
        val data = JsonObject()
        for ((name, rows) in tables) {
            val info = info(classes.getValue(name))
            schema.add(name, JsonObject().apply {
                addProperty("primaryKey", info.primaryKey?.name)
                add("fields", JsonArray().apply { info.fields.forEach { add(it.name) } })
            })
            data.add(name, JsonArray().apply {
                rows.forEach { row -> add(JsonObject().apply { info.fields.forEach { f -> add(f.name, toJson(f, f.get(row))) } }) }
            })
        }
        val root = JsonObject().apply {
            addProperty("schemaVersion", config.version)
            addProperty("package", pkg)
            add("schema", schema)
            add("data", data)
        }
        target.parentFile?.mkdirs()
        val tmp = File(target.path + ".tmp")
        tmp.writeText(gson.toJson(root))
        if (!tmp.renameTo(target)) {
            target.delete()
            tmp.renameTo(target)
        }
    }

    /** Links are written as the primary key of the linked object. */
    private fun toJson(f: Field, value: Any?): JsonElement = when (value) {
        null -> JsonNull.INSTANCE
        is RealmObject -> info(value.javaClass).primaryKey?.let { gson.toJsonTree(it.get(value)) } ?: JsonNull.INSTANCE
        else -> gson.toJsonTree(value, f.genericType)
    }

    /** What the store needs of a model class: its stored fields (Java fields of the Kotlin properties). */
    internal class ModelInfo(clazz: Class<*>) {
        private val declared = generateSequence<Class<*>>(clazz) { it.superclass }
            .takeWhile { it != RealmObject::class.java && it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
            .onEach { it.isAccessible = true }
            .toList()
        val linking = declared.filter { it.isAnnotationPresent(LinkingObjects::class.java) }
        val fields = declared - linking.toSet()
        val primaryKey = fields.firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

        fun isLink(f: Field) = RealmObject::class.java.isAssignableFrom(f.type)

        fun field(name: String) = fields.firstOrNull { it.name == name }
            ?: throw IllegalArgumentException("No field '$name' in ${declared.firstOrNull()?.declaringClass?.simpleName}")
    }

    companion object {
        const val FILE_NAME = "default.realm"

        private val infos = ConcurrentHashMap<Class<*>, ModelInfo>()

        fun info(clazz: Class<*>): ModelInfo = infos.getOrPut(clazz) { ModelInfo(clazz) }

        /** The value at a dotted path such as "section.day"; null when a link on the way is null. */
        fun valueAt(obj: Any, path: String): Any? =
            path.split('.').fold(obj as Any?) { o, name -> o?.let { info(it.javaClass).field(name).get(it) } }

        /** Throws for a path that names no stored field. */
        fun checkPath(clazz: Class<*>, path: String) {
            path.split('.').fold<String, Class<*>>(clazz) { c, name -> info(c).field(name).type }
        }

        /** Dates are written as RFC 3339 in UTC with milliseconds, e.g. 2026-12-02T23:00:00.000Z; epoch millis are read too. */
        private object DateAdapter : TypeAdapter<Date>() {
            private fun format(pattern: String) =
                SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

            override fun write(out: JsonWriter, value: Date?) {
                if (value == null) out.nullValue() else out.value(format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(value))
            }

            override fun read(reader: JsonReader): Date? = when (reader.peek()) {
                JsonToken.NULL -> null.also { reader.nextNull() }
                JsonToken.NUMBER -> Date(reader.nextLong())
                else -> reader.nextString().let {
                    format(if (it.contains('.')) "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" else "yyyy-MM-dd'T'HH:mm:ss'Z'").parse(it)
                }
            }
        }

        val gson: Gson = GsonBuilder().serializeNulls().registerTypeAdapter(Date::class.java, DateAdapter).create()
    }
}

/** Runs a block on the main looper, or at once where there is none (a plain JVM). */
internal object MainThread {
    fun post(block: () -> Unit) {
        val handler: Any? = try {
            Handler(Looper.getMainLooper())
        } catch (e: Throwable) {
            null
        }
        if (handler == null) block() else (handler as Handler).post { block() }
    }
}
