/*
 * Holds the event LiveData for the programs screen, created once per view model so it outlives
 * view recreation.
 */
package com.ralvaria.programs

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.ralvaria.model.Event
import com.ralvaria.model.RealmLiveData
import com.ralvaria.model.getEventLiveData

class ProgramsViewModel(application: Application) : AndroidViewModel(application) {
    val eventLiveData: RealmLiveData<Event> = getEventLiveData()
}
