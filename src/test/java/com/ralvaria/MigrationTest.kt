/*
 * Tests the store's schema migrations by writing old versions of the store file and checking what
 * Realm and the file hold afterwards. The store file is JSON text with "schemaVersion", a "schema"
 * object listing each class's "fields", and a "data" object of rows per class. writeOldStore
 * derives an old store from the bundled static.realm asset by taking the description field out of
 * Section, adding a Since row and, if asked, dropping Accommodation. assertMigratedFromOne checks
 * the results of step 1 both through Realm and in the saved JSON. The first test lets MainActivity
 * open the store; the second opens it through Realm directly.
 */
package com.ralvaria

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Section
import com.ralvaria.model.Since
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(AppTestRunner::class)
class MigrationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The store file that the app opens; the tests overwrite it and read it back as JSON.
     */
    private val file = File(app.filesDir, "default.realm")

    /** Writes the bundled store as it was at [version]: Section without description, a Since row. */
    private fun writeOldStore(version: Int, withAccommodation: Boolean) {
        // Starting from the bundled store keeps every other class and row as the current version
        // has them.
        val root = json(app.assets.open("static.realm").reader().use { it.readText() })
        root.addProperty("schemaVersion", version)
        val schema = root.getAsJsonObject("schema")
        val data = root.getAsJsonObject("data")
        // JsonArray.remove(JsonElement) removes the first equal element, here the "description"
        // field name.
        schema.getAsJsonObject("Section").getAsJsonArray("fields").remove(JsonPrimitive("description"))
        data.getAsJsonArray("Section").forEach { it.asJsonObject.remove("description") }
        data.getAsJsonArray("Since").add(JsonObject().apply { addProperty("since", "2026-01-01T00:00:00.000Z") })
        // Without Accommodation, both its schema entry and its rows are removed, as in a version 0
        // store that lacks the class.
        if (!withAccommodation) { schema.remove("Accommodation"); data.remove("Accommodation") }
        file.writeText(root.toString())
    }

    private fun json(text: String) = Gson().fromJson(text, JsonObject::class.java)

    private fun saved() = json(file.readText())

    private fun fields(className: String) =
        saved().getAsJsonObject("schema").getAsJsonObject(className).getAsJsonArray("fields").map { it.asString }

    /**
     * After step 1 the Since rows are gone, Section 1 is still readable by name, the file is at
     * version 2 and Section lists "description".
     */
    private fun assertMigratedFromOne() {
        Realm.getDefaultInstance().use { realm ->
            assertNull(realm.where(Since::class.java).findFirst())
            assertEquals("Opening plenary", realm.where(Section::class.java).equalTo("id", 1).findFirst()?.name)
        }
        assertEquals(2, saved()["schemaVersion"].asInt)
        // The Since array is kept in the file but left empty.
        assertEquals(0, saved().getAsJsonObject("data").getAsJsonArray("Since").size())
        assertTrue("description" in fields("Section"))
    }

    @Test
    fun storeAtVersionOneIsMigratedWhenTheAppOpensIt() {
        writeOldStore(1, withAccommodation = true)
        // setup() takes the activity through onResume, and the store is opened and migrated on
        // that path.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertMigratedFromOne()
    }

    @Test
    fun versionZeroCreatesAccommodationThenRunsStepOne() {
        writeOldStore(0, withAccommodation = false)
        assertMigratedFromOne()
        // Step 0 must have created Accommodation, with "main" as its last field.
        assertEquals("main", fields("Accommodation").last())

        // A version 0 store that already has Accommodation keeps it and still gets step 1.
        writeOldStore(0, withAccommodation = true)
        // Realm is initialised again so that the rewritten file is read and migrated once more.
        Realm.init(app)
        assertMigratedFromOne()
    }
}
