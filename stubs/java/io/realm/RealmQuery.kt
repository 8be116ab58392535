// Stand-in for Realm Java written for this project (not Realm's code): queries and live results.
package io.realm

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

/** Conditions are tested against field values, following dotted paths such as "section.day". */
class RealmQuery<E : RealmModel> internal constructor(private val store: Store, private val clazz: Class<E>) {
    private val conditions = ArrayList<(Any) -> Boolean>()
    private val sorts = ArrayList<Pair<String, Sort>>()

    private fun equal(field: String, value: Any?): RealmQuery<E> = apply {
        Store.checkPath(clazz, field)
        conditions += { Store.valueAt(it, field) == value }
    }

    /** A null value matches rows whose field is null, so nothing for a primitive field such as id. */
    fun equalTo(field: String, value: Int?): RealmQuery<E> = equal(field, value)
    fun equalTo(field: String, value: Boolean?): RealmQuery<E> = equal(field, value)
    fun equalTo(field: String, value: String?): RealmQuery<E> = equal(field, value)
    fun equalTo(field: String, value: Date?): RealmQuery<E> = equal(field, value)

    fun sort(field: String): RealmQuery<E> = sort(field, Sort.ASCENDING)

    fun sort(field: String, sortOrder: Sort): RealmQuery<E> = apply {
        Store.checkPath(clazz, field)
        sorts += field to sortOrder
    }

    fun sort(field1: String, sortOrder1: Sort, field2: String, sortOrder2: Sort): RealmQuery<E> =
        sort(field1, sortOrder1).sort(field2, sortOrder2)

    fun findFirst(): E? = store.find(clazz, conditions, sorts).firstOrNull()

    /** Not loaded (and empty) until the main looper delivers it, which calls its listeners like a change. */
    fun findAllAsync(): RealmResults<E> =
        RealmResults(store, clazz, conditions.toList(), sorts.toList(), false).also { results ->
            MainThread.post { results.markLoaded() }
        }
}

/**
 * A read-only list that always shows the current rows of its query: it runs the query again
 * whenever the store has changed since it last looked.
 */
class RealmResults<E> internal constructor(
    private val store: Store,
    private val clazz: Class<E>,
    private val conditions: List<(Any) -> Boolean>,
    private val sorts: List<Pair<String, Sort>>,
    loaded: Boolean
) : AbstractList<E>() {
    @Volatile
    var isLoaded: Boolean = loaded
        private set

    private val listeners = CopyOnWriteArrayList<RealmChangeListener<RealmResults<E>>>()
    private var rows: List<E> = emptyList()
    private var seenVersion = -1L

    private fun rows(): List<E> {
        if (!isLoaded) return emptyList()
        return synchronized(store) {
            if (seenVersion != store.version) {
                rows = store.find(clazz, conditions, sorts)
                seenVersion = store.version
            }
            rows
        }
    }

    override val size: Int get() = rows().size

    override fun get(index: Int): E = rows()[index]

    /** The first row, or null when there is none. */
    fun first(): E? = rows().firstOrNull()

    fun sort(field: String): RealmResults<E> {
        Store.checkPath(clazz, field)
        return RealmResults(store, clazz, conditions, listOf(field to Sort.ASCENDING), true)
    }

    /** Listeners are called on the main thread after each committed transaction. */
    fun addChangeListener(listener: RealmChangeListener<RealmResults<E>>) {
        // Works on any thread, unlike Realm, which throws when a listener is added off a looper
        // thread.
        listeners += listener
        store.watch(this, true)
    }

    fun removeChangeListener(listener: RealmChangeListener<RealmResults<E>>) {
        listeners -= listener
        if (listeners.isEmpty()) store.watch(this, false)
    }

    /** Emits these results at once, then again after each change, until disposed. */
    fun asFlowable(): Flowable<RealmResults<E>> = Flowable.create({ emitter ->
        val listener = RealmChangeListener<RealmResults<E>> { emitter.onNext(it) }
        emitter.onNext(this)
        addChangeListener(listener)
        emitter.setCancellable { removeChangeListener(listener) }
    }, BackpressureStrategy.LATEST)

    internal fun markLoaded() {
        isLoaded = true
        deliver()
    }

    internal fun deliver() = listeners.forEach { it.onChange(this) }
}
