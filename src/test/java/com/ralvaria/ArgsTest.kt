/*
 * Checks the navigation argument parsers. Each fromBundle must accept its complete bundle. It must
 * throw IllegalArgumentException when any one key is removed, and also when a string argument is
 * set to null. Each case works on a fresh copy of the complete bundle, so one removal never leaks
 * into the next check.
 */
package com.ralvaria

import android.os.Bundle
import androidx.core.os.bundleOf
import com.ralvaria.model.RoomFragmentArgs
import com.ralvaria.performer.PerformerFragmentArgs
import com.ralvaria.posters.PosterFragmentArgs
import com.ralvaria.presentation.PresentationFragmentArgs
import com.ralvaria.static_.StaticFragmentArgs
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ArgsTest {
    @Test
    fun fromBundleRejectsMissingAndNullArguments() {
        val parsers = listOf<Pair<Bundle, (Bundle) -> Any>>(
            bundleOf("presentationId" to 1, "title" to "t") to PresentationFragmentArgs::fromBundle,
            bundleOf("performerId" to 1, "title" to "t") to PerformerFragmentArgs::fromBundle,
            bundleOf("posterId" to 1) to PosterFragmentArgs::fromBundle,
            bundleOf("roomUrl" to "u", "title" to "t") to RoomFragmentArgs::fromBundle,
            bundleOf("markdown" to "m", "title" to "t") to StaticFragmentArgs::fromBundle,
        )
        for ((complete, fromBundle) in parsers) {
            // Bundle(complete) copies the mappings, so the complete bundle stays intact for the
            // removals below.
            fromBundle(Bundle(complete))
            for (key in complete.keySet()) {
                assertThrows(key, IllegalArgumentException::class.java) { fromBundle(Bundle(complete).apply { remove(key) }) }
                // Only string values get the null case; for example, posterId holds an Int, so for
                // PosterFragmentArgs only its removal is tried.
                if (complete.get(key) is String) {
                    assertThrows(key, IllegalArgumentException::class.java) { fromBundle(Bundle(complete).apply { putString(key, null) }) }
                }
            }
        }
    }
}
