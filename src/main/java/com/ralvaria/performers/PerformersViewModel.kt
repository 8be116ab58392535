/*
 * Holds the performers live data from getPerformersLiveData for the fragment to observe, surviving
 * recreation of the fragment's view.
 */
package com.ralvaria.performers

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ralvaria.model.Performer
import com.ralvaria.model.RealmLiveData
import com.ralvaria.model.getPerformersLiveData

class PerformersViewModel(application: Application) : AndroidViewModel(application) {
    var performersLiveData: RealmLiveData<Performer> = getPerformersLiveData()
}
