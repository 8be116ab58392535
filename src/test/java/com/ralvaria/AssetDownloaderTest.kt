/*
 * Runs the top-level main against the static server. With ApiStubServer serving the stub
 * content.json on the port from AppTestRunner, main must create default.realm in the app's files
 * directory. With no server it must throw IOException and leave no store behind.
 */
package com.ralvaria

import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.IOException
import java.net.URI
import java.nio.file.Path

@RunWith(AppTestRunner::class)
class AssetDownloaderTest {
    private val store = File(RuntimeEnvironment.getApplication().filesDir, "default.realm")

    @Test
    fun mainFetchesTheContentAndOpensTheStore() {
        // The port is read from ralvaria.staticUrl, so the stub listens on the port that property
        // names.
        val port = URI(System.getProperty("ralvaria.staticUrl")).port
        val server = ApiStubServer.start(port, Path.of("../stubs/server/content.json"))
        try {
            assertFalse(store.exists())
            main()
            assertTrue(store.exists())
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun mainFailsWithoutTheStaticServer() {
        assertThrows(IOException::class.java) { main() }
        assertFalse(store.exists())
    }
}
