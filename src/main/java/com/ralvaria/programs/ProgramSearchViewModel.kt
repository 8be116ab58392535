/*
 * Obtains the presentation live data once, when the view model is created, and keeps it for the
 * model's lifetime.
 */
package com.ralvaria.programs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ralvaria.model.Presentation
import com.ralvaria.model.RealmLiveData
import com.ralvaria.model.getPresentations

class ProgramSearchViewModel(
    application: Application,
) : AndroidViewModel(application) {
    val presentationsLiveData: RealmLiveData<Presentation> = getPresentations()
}
