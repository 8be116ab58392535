/*
 * Builds the navigation action from the performers list to a single performer, putting performerId
 * as an Int and title as a String under those keys in the arguments Bundle.
 */
package com.ralvaria.performers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvaria.R

class PerformersFragmentDirections private constructor() {
  private data class ActionPerformersFragmentToPerformerFragment(val performerId: Int,
      val title: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_performersFragment_to_performerFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("performerId", this.performerId)
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    /**
     * This is the only public way to create the action, because the action class is private.
     */
    fun actionPerformersFragmentToPerformerFragment(performerId: Int, title: String):
        NavDirections = ActionPerformersFragmentToPerformerFragment(performerId, title)
  }
}
