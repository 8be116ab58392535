/*
 * Exposes the favorites query as live data for the fragment to observe, kept across configuration
 * changes by the view model.
 */
package com.ralvaria.favorites

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ralvaria.model.Presentation
import com.ralvaria.model.RealmLiveData
import com.ralvaria.model.getFavoritesLiveData

class FavoritesViewModel(application: Application) : AndroidViewModel(application) {

    val favorites: RealmLiveData<Presentation> = getFavoritesLiveData()
}
