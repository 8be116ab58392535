/*
 * Shares the menu and banner records from the default Realm with views as BehaviorSubjects, which
 * hand each new subscriber the latest loaded results. At construction it starts two async Realm
 * queries on the main dispatcher and forwards every loaded result into its subject. onCleared ends
 * the job, disposes the subscriptions and closes the Realm.
 */
package com.ralvaria.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ralvaria.model.Banner
import com.ralvaria.model.Menu
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val viewModelJob: CompletableJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    /**
     * Stays empty until the first loaded menu query arrives; later subscribers get the most recent
     * result.
     */
    val menu = BehaviorSubject.create<RealmResults<Menu>>()
    val banners = BehaviorSubject.create<RealmResults<Banner>>()
    // The Realm stays open, and the queries subscribed, until the view model is cleared.
    private val realm = Realm.getDefaultInstance()
    private val disposables = CompositeDisposable()

    init {
        // The queries start on Dispatchers.Main because Realm's findAllAsync needs a thread with a
        // Looper.
        uiScope.launch {
            // Menu rows are sorted by itemOrder, ascending by default.
            disposables.add(realm.where(Menu::class.java).sort("itemOrder").findAllAsync().asFlowable()
                .filter { it.isLoaded }
                .subscribe {
                    menu.onNext(it)
                })
            disposables.add(realm.where(Banner::class.java).findAllAsync().asFlowable()
                .filter { it.isLoaded }
                .subscribe {
                    banners.onNext(it)
                })
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
        // Subscriptions are disposed before the Realm is closed, so no callback fires on a closed
        // instance.
        disposables.dispose()
        realm.close()
    }
}
