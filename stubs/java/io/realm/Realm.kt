// Stand-in for Realm Java written for this project (not Realm's code): a handle on the shared object store.
package io.realm

import android.content.Context
import java.io.Closeable
import java.io.File
import java.io.InputStream

/**
 * A handle on the one store of the default configuration. Handles share that store, so closing
 * one does nothing harmful and results and objects read through it stay usable.
 */
class Realm private constructor(internal val store: Store) : Closeable {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(store, clazz)

    /** Runs [transaction] under the store's lock; on success the store is saved and live results notified. */
    fun executeTransaction(transaction: Transaction) = store.write { transaction.execute(this) }

    fun <E : RealmModel> createObject(clazz: Class<E>): E = store.put(clazz.getDeclaredConstructor().newInstance(), false)

    fun <E : RealmModel> copyToRealm(obj: E): E = store.put(obj, false)

    fun <E : RealmModel> copyToRealm(objects: Iterable<E>): List<E> = objects.map { store.put(it, false) }

    /**
     * Import flags are ignored, unlike Realm, which then sets only changed values.
     */
    @Suppress("UNUSED_PARAMETER")
    fun <E : RealmModel> copyToRealmOrUpdate(obj: E, vararg flags: ImportFlag): E = store.put(obj, true)

    @Suppress("UNUSED_PARAMETER")
    fun <E : RealmModel> copyToRealmOrUpdate(objects: Iterable<E>, vararg flags: ImportFlag): List<E> =
        objects.map { store.put(it, true) }

    fun deleteAll() = store.deleteAll()

    /**
     * A no-op, unlike Realm, which closes the instance with its last handle.
     */
    override fun close() {}

    companion object {
        private var filesDir: File? = null
        private var assets: ((String) -> InputStream)? = null
        private var defaultConfiguration: RealmConfiguration? = null
        private var store: Store? = null

        /** Remembers where the store file lives and how to read assets; the next open reads the file again. */
        @JvmStatic
        fun init(context: Context) = synchronized(this) {
            val app = context.applicationContext ?: context
            filesDir = app.filesDir
            assets = { name -> app.assets.open(name) }
            store = null
        }

        /** The next getDefaultInstance() opens the store of [configuration] anew. */
        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) = synchronized(this) {
            defaultConfiguration = configuration
            store = null
        }

        /** Without init the store lives only in memory; without a configuration it is empty at version 0. */
        @JvmStatic
        fun getDefaultInstance(): Realm = synchronized(this) {
            val open = store ?: Store(
                defaultConfiguration ?: RealmConfiguration.Builder().build(),
                filesDir?.let { File(it, Store.FILE_NAME) },
                assets
            ).also { store = it }
            Realm(open)
        }
    }
}
