/*
 * Runs the app's update worker through WorkManager under Robolectric, against a local HTTP server
 * built from a content file, then reads the Realm store and the navigation drawer to see what the
 * check changed. Before each test, the app's own unique periodic check is awaited and cancelled,
 * and only then is the server started. Each test then calls check(), which enqueues one one-time
 * request and polls until that attempt has ended. all(), byId() and drawer() read the results
 * afterwards. stopServer closes the server after every test.
 */
package com.ralvaria

import android.os.Looper
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Menu
import com.ralvaria.model.Presentation
import com.ralvaria.model.Section
import com.ralvaria.model.Since
import com.ralvaria.workers.UpdateCheckerWorker
import com.sun.net.httpserver.HttpServer
import io.realm.Realm
import io.realm.RealmModel
import io.realm.Sort
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.nio.file.Path
import java.time.Instant
import java.util.Date

/** The update check, run by WorkManager against the API and content server stand-in. */
@RunWith(AppTestRunner::class)
class UpdateCheckerTest {
    /**
     * A getter, so each use asks WorkManager for the instance of the current test's application.
     */
    private val workManager get() = WorkManager.getInstance(RuntimeEnvironment.getApplication())
    /**
     * The tests expect this exact date as the only Since row after a successful replace, and the
     * second test stores it beforehand.
     */
    private val serverSince = Date.from(Instant.parse("2026-03-01T08:00:00Z"))
    private lateinit var server: HttpServer

    @Before
    fun quietAppCheck() {
        // The app's start enqueues a periodic check; it is cancelled so that only the checks run
        // here touch the store, and one already under way meets the closed port and ends.
        while (workManager.getWorkInfosForUniqueWork("UpdateCheckerWorker").get().isEmpty()) Thread.sleep(20)
        workManager.cancelUniqueWork("UpdateCheckerWorker").result.get()
        Thread.sleep(300)
        // The port is taken from the ralvaria.apiUrl system property, so the server listens where
        // that URL points. The content path is resolved against the working directory of the test
        // run.
        server = ApiStubServer.start(URI(System.getProperty("ralvaria.apiUrl")).port, Path.of("../stubs/server/content.json"))
    }

    @After
    fun stopServer() = server.stop(0)

    /** Runs one check through WorkManager and returns its state once the attempt is over. */
    private fun check(): WorkInfo {
        val request = OneTimeWorkRequestBuilder<UpdateCheckerWorker>().build()
        workManager.enqueue(request)
        // 400 rounds of at least 50 ms each bound the wait at about 20 seconds before the check is
        // reported as hung.
        repeat(400) {
            // Tasks posted to the main looper, such as store loads and change deliveries, only run
            // when the test idles it.
            shadowOf(Looper.getMainLooper()).idle()
            val info = workManager.getWorkInfoById(request.id).get()
            // A worker that asks for a retry goes back to ENQUEUED with runAttemptCount raised.
            // ENQUEUED with a count above 0 therefore means one attempt is over, and the backoff
            // is not waited out.
            if (info.state.isFinished || info.state == WorkInfo.State.ENQUEUED && info.runAttemptCount > 0) return info
            Thread.sleep(50)
        }
        throw AssertionError("The check did not end")
    }

    private fun <E : RealmModel> all(clazz: Class<E>, field: String): List<E> {
        // Async results stay empty until the main looper runs their load, hence the idle before
        // reading them.
        val results = Realm.getDefaultInstance().where(clazz).sort(field, Sort.ASCENDING).findAllAsync()
        shadowOf(Looper.getMainLooper()).idle()
        // toList copies the rows as they are now, so later store changes do not alter the returned
        // list.
        return results.toList()
    }

    /**
     * Synchronous lookup; it gives null when no row has that id.
     */
    private fun <E : RealmModel> byId(clazz: Class<E>, id: Int) = Realm.getDefaultInstance().where(clazz).equalTo("id", id).findFirst()

    /**
     * The titles of the drawer's menu items, in menu order.
     */
    private fun drawer(activity: MainActivity) = activity.dataBinding.navView.menu.let { m -> (0 until m.size()).map { m.getItem(it).title.toString() } }

    @Test
    fun outdatedStoreIsReplacedByTheServerContent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The drawer as it stands before any check, kept to prove the check changed it.
        val bundled = drawer(activity)

        assertEquals(WorkInfo.State.SUCCEEDED, check().state)
        // Delivers the change notifications of the committed transaction, so the activity can
        // redraw its drawer before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val labels = all(Menu::class.java, "itemOrder").map { it.label }
        // The drawer must list the stored Menu labels in itemOrder, showing that the UI followed
        // the store.
        assertEquals(labels, drawer(activity))
        // The labels are the failure message, so a mismatch shows what was stored.
        assertTrue(labels.toString(), labels != bundled && "Server Program" in labels)
        assertEquals(listOf(serverSince), all(Since::class.java, "since").map { it.since })
        val talk = byId(Presentation::class.java, 9001)!!
        // The presentation's section link must be the very stored Section 901, not a separate
        // copy.
        assertSame(byId(Section::class.java, 901), talk.section)
        assertEquals("Server Opening Session", talk.section!!.name)
        // Presentation 1 is gone, so the old rows were replaced rather than merged with the new
        // ones.
        assertEquals(null, byId(Presentation::class.java, 1))
    }

    @Test
    fun upToDateStoreIsLeftUntouched() {
        // With the served date already stored, the store counts as current before the check runs.
        Realm.getDefaultInstance().executeTransaction { it.copyToRealm(Since(serverSince)) }
        val before = all(Menu::class.java, "itemOrder").map { it.label }

        assertEquals(WorkInfo.State.SUCCEEDED, check().state)
        assertEquals(before, all(Menu::class.java, "itemOrder").map { it.label })
        // Still one Since row, so the check added no duplicate.
        assertEquals(1, all(Since::class.java, "since").size)
    }

    @Test
    fun failedCallsAreRetried() {
        server.removeContext("/api/412/v3_android_prod.json") // the content server answers 404
        // The request is back in ENQUEUED after one attempt, meaning the worker asked to be
        // retried.
        check().let { assertEquals(WorkInfo.State.ENQUEUED to 1, it.state to it.runAttemptCount) }
        server.removeContext("/v3/ping") // and so does the API
        check().let { assertEquals(WorkInfo.State.ENQUEUED to 1, it.state to it.runAttemptCount) }
        // No Since row and menu 1 still labelled Program: failed calls leave the store as it was.
        assertEquals(emptyList<Since>(), all(Since::class.java, "since"))
        assertEquals("Program", byId(Menu::class.java, 1)!!.label)
    }
}
