/*
 * Builds the NavDirections for the two actions that leave the programs screen. The presentation
 * action packs its id and title into a Bundle, and the search action carries no arguments. The
 * private constructor leaves the companion factories as the only way in.
 */
package com.ralvaria.programs

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ralvaria.R

class ProgramsFragmentDirections private constructor() {
  private data class ActionProgramsFragmentToPresentationFragment(
    val presentationId: Int,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_programsFragment_to_presentationFragment

    /**
     * These key strings must match the destination's argument names, or the values are not found
     * there.
     */
    override fun getArguments(): Bundle = Bundle().apply {
      this.putInt("presentationId", presentationId)
      this.putString("title", title)
    }
  }

  companion object {
    fun actionProgramsFragmentToPresentationFragment(presentationId: Int, title: String):
        NavDirections = ActionProgramsFragmentToPresentationFragment(presentationId, title)

    fun actionProgramsFragmentToProgramSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_programsFragment_to_programSearchFragment)
  }
}
