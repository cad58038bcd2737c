/*
 * Runs ProgressSyncWorker directly against a local BackendServer and reads the sync_outbox table
 * to see what it sent, counted and deleted. Before each test, the server's address is set and the
 * container is rebuilt so its client reads it. The active network is removed so that only the
 * worker runs made here touch the outbox. The tests cover a run without a session, uploads in
 * order that stop at the first failing row, and a session the server refuses.
 */
package unnamed

import android.content.ContentValues
import android.net.ConnectivityManager
import backend.BackendServer
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import net.bdfz.recite.LangLangApplication
import net.bdfz.recite.sync.ProgressSyncWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProgressSyncWorkerTest {
    private val app = RuntimeEnvironment.getApplication() as LangLangApplication
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        System.setProperty("recite.api.url", server.url())
        // the container's client reads the setting when it is made
        app.container = AppContainer(app)
        // without a network the syncs that recording schedules wait, so only the runs below touch the outbox
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Records a stage through the repository as a suspend call, which adds one outbox row.
     */
    private fun record(pieceId: String, stage: Int, points: Int) = runBlocking {
        val piece = (app.container.repository.store!!.state.value as LibraryData).items.first { it.id == pieceId }
        suspendCoroutineUninterceptedOrReturn<Any?> {
            app.container.repository.recordProgress(piece, "stage_$stage", StageResult(stage, points, false), it)
        }
    }

    /**
     * The attempt number goes into the worker's parameters; the later runs show that it decides
     * between retry and failure.
     */
    private fun work(attempt: Int): WorkResult = runBlocking {
        ProgressSyncWorker(app, WorkerParameters(UUID.randomUUID(), attempt)).doWork()
    }

    /** The outbox rows, oldest first, as (piece id, attempts). */
    private fun outbox(): List<Pair<String, Int>> =
        app.container.database.connection.rawQuery("SELECT piece_id, attempts FROM sync_outbox ORDER BY id", null).use {
            val rows = ArrayList<Pair<String, Int>>()
            while (it.moveToNext()) rows.add(it.getString(0) to it.getInt(1))
            rows
        }

    /**
     * The user's total points on the server's leaderboard, or null if the user has no row.
     */
    private fun totalPoints(session: Session): Int? = app.container.apiClient.fetchLeaderboard(session).totalSelf?.points

    @Test
    fun withoutSessionItSucceedsAndSendsNothing() {
        record("p1", 1, 100)
        assertTrue(work(0) is WorkResult.Success)
        // With no session, the row is neither sent nor counted.
        assertEquals(listOf("p1" to 0), outbox())
    }

    @Test
    fun uploadsInOrderDeletingEachAndStopsAtTheFirstFailure() {
        // Logs in against the server and saves the session for the worker to use.
        val session = app.container.apiClient.login("lin", "lin-pass")
        app.container.sessionStore.save(session)
        record("p1", 1, 100)
        // a row the server cannot read answers 400
        val broken = ContentValues()
        broken.put("piece_id", "p2")
        broken.put("key", "stage_1")
        broken.put("payload", "{}")
        broken.put("created_at", "2026-01-01T00:00:00.000Z")
        // Inserts the row directly between the two recorded rows, so it sits second in id order.
        DBUtil.performBlocking(app.container.database, false, true, RowCallable(2, broken))
        record("p3", 2, 100)

        // the first row went up and was deleted; the failed one is counted and the last one not tried
        assertTrue(work(0) is WorkResult.Retry)
        assertEquals(listOf("p2" to 1, "p3" to 0), outbox())
        assertEquals(100, totalPoints(session))
        // With the run attempt at 3 the run still retries, and at 4 it fails; meanwhile p2's
        // attempts go from 1 to 3.
        assertTrue(work(3) is WorkResult.Retry)
        assertTrue(work(4) is WorkResult.Failure)
        assertEquals(listOf("p2" to 3, "p3" to 0), outbox())

        // Removing the unreadable row lets the next run upload p3, whose 100 points make 200.
        app.container.database.connection.delete("sync_outbox", "piece_id = ?", arrayOf("p2"))
        assertTrue(work(0) is WorkResult.Success)
        assertEquals(emptyList<Pair<String, Int>>(), outbox())
        assertEquals(200, totalPoints(session))
    }

    @Test
    fun aRefusedSessionFailsWithoutRetry() {
        // A token the server does not know makes the run fail at once, though the row's attempts
        // still rise to 1.
        app.container.sessionStore.save(Session("unknown-token", "lin"))
        record("p1", 1, 100)
        assertTrue(work(0) is WorkResult.Failure)
        assertEquals(listOf("p1" to 1), outbox())
    }
}
