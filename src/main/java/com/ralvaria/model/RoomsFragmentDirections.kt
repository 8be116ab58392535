/*
 * Builds the navigation action from the rooms screen to the room screen, carrying the room URL and
 * title as string arguments in a Bundle.
 */
package com.ralvaria.model

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvaria.R

class RoomsFragmentDirections private constructor() {
  companion object {
    fun actionRoomsFragmentToRoomFragment(roomUrl: String, title: String): NavDirections =
        ActionRoomsFragmentToRoomFragment(roomUrl, title)
  }

  private data class ActionRoomsFragmentToRoomFragment(
    val roomUrl: String,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_roomsFragment_to_roomFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // These keys name the arguments the destination receives.
      result.putString("roomUrl", this.roomUrl)
      result.putString("title", this.title)
      return result
    }
  }
}
