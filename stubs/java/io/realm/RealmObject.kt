// Stand-in for Realm Java written for this project (not Realm's code): model base types and small enums.
package io.realm

/** Marker for classes the store can hold; only subclasses of [RealmObject] are supported here. */
interface RealmModel

/** Base of the model classes; an object is managed while it is one of the store's rows. */
abstract class RealmObject : RealmModel {
    @Transient
    internal var realmStore: Store? = null

    val isManaged: Boolean
        get() = realmStore != null

    /** Removes this row from the store; only inside a write transaction. */
    fun deleteFromRealm() {
        (realmStore ?: throw IllegalStateException("Object is not managed by a Realm")).delete(this)
    }
}

/** A list field of a model; stored as a JSON array. */
open class RealmList<E> : ArrayList<E>()

fun interface RealmChangeListener<T> {
    fun onChange(t: T)
}

enum class Sort { ASCENDING, DESCENDING }

enum class ImportFlag { CHECK_SAME_VALUES_BEFORE_SET }
