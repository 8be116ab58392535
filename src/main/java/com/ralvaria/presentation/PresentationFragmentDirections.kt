/*
 * Builds the navigation actions that lead out of the presentation screen, one to a room and one to
 * a performer. Each private data class pairs a navigation action id with a Bundle of its
 * arguments. The companion factories return them only as NavDirections, so callers hand them to
 * the navigator without seeing the classes.
 */
package com.ralvaria.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvaria.R

class PresentationFragmentDirections private constructor() {
    private data class ActionPresentationFragmentToRoomFragment(val roomUrl: String,val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_presentationFragment_to_roomFragment
        /**
         * Argument keys are plain strings, so they must match the argument names the target
         * destination reads.
         */
        override fun getArguments(): Bundle = Bundle().apply {
                putString("roomUrl",roomUrl)
                putString("title",title)
        }
    }
    private data class ActionPresentationFragmentToPerformerFragment(val performerId: Int,val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_presentationFragment_to_performerFragment
        override fun getArguments(): Bundle = Bundle().apply {
            putInt("performerId",performerId)
            putString("title",title)
        }
    }

    companion object {
        fun actionPresentationFragmentToRoomFragment(roomUrl: String,title: String): NavDirections = ActionPresentationFragmentToRoomFragment(roomUrl,title)
        fun actionPresentationFragmentToPerformerFragment(performerId: Int,title: String): NavDirections = ActionPresentationFragmentToPerformerFragment(performerId,title)
    }
}
