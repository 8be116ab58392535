/*
 * Builds the navigation action from the poster list to one poster: the factory returns a
 * NavDirections that carries the generated action id and puts posterId into a bundle under the
 * same "posterId" key that PosterFragmentArgs.fromBundle reads.
 */
package com.ralvaria.posters

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvaria.R

class PostersFragmentDirections private constructor() {
    private data class ActionPostersFragmentToPosterFragment(
        val posterId: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_postersFragment_to_posterFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("posterId", this.posterId)
            return result
        }
    }

    companion object {
        fun actionPostersFragmentToPosterFragment(posterId: Int): NavDirections =
            ActionPostersFragmentToPosterFragment(posterId)
    }
}
