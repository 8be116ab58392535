/*
 * Exposes RealmResults as LiveData, forwarding Realm changes only while observers are active.
 */
package com.ralvaria.model

import androidx.lifecycle.LiveData
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class RealmLiveData<T : RealmModel>(val realmResults: RealmResults<T>): LiveData<RealmResults<T>>() {
    /**
     * setValue needs the main thread, so the results must come from a main-thread Realm.
     */
    private val listener = RealmChangeListener<RealmResults<T>> { setValue(it) }

    /**
     * No initial value is pushed here, so observers see data only after a change.
     */
    override fun onActive() {
        realmResults.addChangeListener(listener)
    }

    override fun onInactive() {
        realmResults.removeChangeListener(listener)
    }
}
