/*
 * Builds the navigation action from program search to a presentation, carrying its id and title.
 * Callers create it only through the companion factory, which maps it to the action id.
 */
package com.ralvaria.programs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvaria.R

class ProgramSearchFragmentDirections private constructor() {
  private data class ActionProgramSearchFragmentToPresentationFragment(
    val presentationId: Int,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_programSearchFragment_to_presentationFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The destination reads these values back by the keys "presentationId" and "title".
      result.putInt("presentationId", this.presentationId)
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    fun actionProgramSearchFragmentToPresentationFragment(presentationId: Int, title: String):
        NavDirections = ActionProgramSearchFragmentToPresentationFragment(presentationId, title)
  }
}
