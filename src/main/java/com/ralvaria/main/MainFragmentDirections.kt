/*
 * Builds the navigation requests that leave the main screen, one per destination. Each companion
 * factory wraps its string arguments in a private data class implementing NavDirections. That
 * class's getActionId names a single navigation action, and its getArguments copies the strings
 * into a Bundle under fixed keys for the destination to read back. Callers hand the returned
 * object to a NavController's navigate call. Since these are data classes, two requests built from
 * equal strings compare equal.
 */
package com.ralvaria.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvaria.R

/**
 * The private constructor means no instance is ever created; all access goes through the companion
 * factories.
 */
class MainFragmentDirections private constructor() {
    /**
     * Holds only the title, so it serves as both equality key and sole Bundle entry.
     */
    private data class ActionMainFragmentToProgramsFragment(val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_programsFragment

        /**
         * A new Bundle is built on every call, so a caller that edits the returned Bundle does not
         * change this request or later calls.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key "title" has to match the argument name the destination reads; a mismatch
            // leaves that argument unset there.
            result.putString("title", this.title)
            return result
        }
    }

    private data class ActionMainFragmentToPerformersFragment(val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_performersFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            return result
        }
    }

    /**
     * Two arguments travel together here; equality compares both, markdown first, then title.
     */
    private data class ActionMainFragmentToStaticFragment(val markdown: String, val title: String) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_staticFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The Bundle keys follow the constructor parameter names, "markdown" and "title".
            result.putString("markdown", this.markdown)
            result.putString("title", this.title)
            return result
        }
    }

    private data class ActionMainFragmentToRoomsFragment(val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_roomsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            return result
        }
    }

    private data class ActionMainFragmentToLocationFragment(val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_locationFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            return result
        }
    }

    private data class ActionMainFragmentToNotificationsFragment(val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_notificationsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            return result
        }
    }

    private data class ActionMainFragmentToFavoritesFragment(val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_favoritesFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            return result
        }
    }

    /**
     * The url and title are passed through as plain strings with no checks, so an empty string
     * reaches the destination unchanged.
     */
    private data class ActionMainFragmentToWebViewFragment(val url: String, val title: String) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_webViewFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("title", this.title)
            return result
        }
    }

    private data class ActionMainFragmentToPostersFragment(val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_postersFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            return result
        }
    }

    /**
     * Each factory is declared to return NavDirections rather than its private class, so callers
     * can only navigate with it or read its id and arguments.
     */
    companion object {
        fun actionMainFragmentToProgramsFragment(title: String): NavDirections =
            ActionMainFragmentToProgramsFragment(title)

        fun actionMainFragmentToPerformersFragment(title: String): NavDirections =
            ActionMainFragmentToPerformersFragment(title)

        /**
         * Both parameters are String, so swapped arguments still compile; markdown comes first,
         * then title.
         */
        fun actionMainFragmentToStaticFragment(markdown: String, title: String): NavDirections =
            ActionMainFragmentToStaticFragment(markdown, title)

        fun actionMainFragmentToRoomsFragment(title: String): NavDirections =
            ActionMainFragmentToRoomsFragment(title)

        fun actionMainFragmentToLocationFragment(title: String): NavDirections =
            ActionMainFragmentToLocationFragment(title)

        fun actionMainFragmentToNotificationsFragment(title: String): NavDirections =
            ActionMainFragmentToNotificationsFragment(title)

        fun actionMainFragmentToFavoritesFragment(title: String): NavDirections =
            ActionMainFragmentToFavoritesFragment(title)

        /**
         * Same order rule: url first, then title.
         */
        fun actionMainFragmentToWebViewFragment(url: String, title: String): NavDirections =
            ActionMainFragmentToWebViewFragment(url, title)

        fun actionMainFragmentToPostersFragment(title: String): NavDirections =
            ActionMainFragmentToPostersFragment(title)
    }
}
