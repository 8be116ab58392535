/*
 * Builds the NavDirections for moving from PerformerFragment to the presentation screen. It packs
 * presentationId and title into the arguments Bundle under those keys, together with the action id
 * from R. The private constructor leaves the companion factory as the only way in.
 */
package com.ralvaria.performer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvaria.R

class PerformerFragmentDirections private constructor() {
  private data class ActionPerformerFragmentToPresentationFragment(
    val presentationId: Int,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_performerFragment_to_presentationFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("presentationId", this.presentationId)
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    fun actionPerformerFragmentToPresentationFragment(presentationId: Int, title: String): NavDirections =
        ActionPerformerFragmentToPresentationFragment(presentationId, title)
  }
}
