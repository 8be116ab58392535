// Stand-in for Realm Java written for this project (not Realm's code): the annotations the models use.
package io.realm.annotations

/** Marks the field whose value identifies a stored row of its class. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class PrimaryKey

/** On a stored object, the field holds the objects of its element type whose field [value] points at it. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class LinkingObjects(val value: String)
