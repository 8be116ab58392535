/*
 * Builds the navigation action from the favorites screen to a presentation screen. It packs the
 * presentation id and title into an argument bundle under the keys "presentationId" and "title".
 */
package com.ralvaria.favorites

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvaria.R

/**
 * The private constructor leaves the companion factory as the only way to create the action.
 */
class FavoritesFragmentDirections private constructor() {
  private data class ActionFavoritesFragmentToPresentationFragment(
      val presentationId: Int, val title: String) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("presentationId", this.presentationId)
      result.putString("title", this.title)
      return result
    }

    override fun getActionId(): Int = R.id.action_favoritesFragment_to_presentationFragment
  }

  companion object {
    fun actionFavoritesFragmentToPresentationFragment(presentationId: Int,
        title: String): NavDirections = ActionFavoritesFragmentToPresentationFragment(presentationId,
        title)
  }
}
