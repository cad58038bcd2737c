/*
 * Tests the container's progress repository under Robolectric: recording a stage result, the
 * progress flow that reflects it, the pending-upload count and the sync it schedules. record calls
 * recordProgress the way a suspend call would, passing the current continuation, while stored and
 * pendingCount read the first value of the repository's flows. The first test follows one write
 * from the transaction through the flow to the unique sync work, and checks that a failing update
 * leaves everything unchanged. The second shows how best scores and completed stages follow from a
 * series of scores.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.bdfz.recite.LangLangApplication
import net.bdfz.recite.sync.ProgressSyncWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProgressRepositoryTest {
    private val app = RuntimeEnvironment.getApplication() as LangLangApplication
    private val repository = app.container.repository
    /**
     * Picks piece p2 from the library the store has already loaded; the cast fails if the store
     * holds any other state.
     */
    private val piece = (repository.store!!.state.value as LibraryData).items.first { it.id == "p2" }

    /** Records as StageScoreUpdater does, with its own continuation. */
    private suspend fun record(key: String, result: Function2<Any?, Any?, Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { repository.recordProgress(piece, key, result, it) }

    @Suppress("UNCHECKED_CAST")
    private suspend fun stored(): Map<String, PieceProgress> =
        (repository.progressFlow as Flow<Any?>).first() as Map<String, PieceProgress>

    private suspend fun pendingCount(): Int = (repository.descriptor as Flow<Any?>).first() as Int

    private fun syncRequests() = WorkScheduler.getInstance(app).getWorkInfosForUniqueWork("recite-progress-sync")

    /** Lets the enqueued syncs finish, so no work outlives the test. */
    private fun awaitSyncs() {
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms while any sync is still enqueued or running, failing after 10 seconds.
        while (syncRequests().any { it.state == WorkState.ENQUEUED || it.state == WorkState.RUNNING }) {
            assertTrue("sync still running", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    @Test
    fun recordingWritesProgressAndOutboxInOneTransactionThenEnqueuesTheSync() = runBlocking {
        val library = (repository.store!!.state.value as LibraryData).items
        assertEquals(listOf("p1", "p2", "p3", "p4"), library.map { it.id })
        assertEquals(piece.lines.joinToString("\n") { it.text }, piece.fullText())

        // produceIn collects the flow into a channel, so each query result can be received in
        // turn. The channel must be cancelled below, or runBlocking would wait for it forever.
        val progress: ReceiveChannel<Any?> = (repository.progressFlow as Flow<Any?>).produceIn(this)
        withTimeout(10_000) {
            // The first emission is the empty progress before any write.
            assertEquals(emptyMap<String, PieceProgress>(), progress.receive())
            assertEquals(Unit, record("stage_3", StageResult(3, 85, false)))
            // the progress flow runs its query again after the write
            val written = (progress.receive() as Map<*, *>)["p2"] as PieceProgress
            assertEquals(3, written.completedStage)
            // Stage 3's score sits at index 2, so bestScores counts stage 1 as index 0.
            assertEquals(85, written.bestScores[2])
            assertTrue(written.updatedAt.matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}Z""")))
        }
        progress.cancel()
        // One recording has left one row waiting for upload.
        assertEquals(1, pendingCount())

        val requests = syncRequests()
        assertEquals(1, requests.size)
        assertEquals(ProgressSyncWorker::class.java, requests[0].spec.workerClass)
        // The sync only runs with a connected network.
        assertEquals(NetworkKind.CONNECTED, requests[0].spec.constraints!!.requiredNetworkType)
        // Waiting here keeps the sync from running into the next test.
        awaitSyncs()

        // a failing update rolls the transaction back and schedules nothing
        try {
            // The update throws inside the transaction, so the exception reaches the caller of
            // record.
            record("stage_4", { _: Any?, _: Any? -> throw IllegalStateException("no update") })
            fail()
        } catch (expected: IllegalStateException) {
            assertEquals("no update", expected.message)
        }
        // The stage, pending count and requests are the ones from before the failed call.
        assertEquals(3, stored().getValue("p2").completedStage)
        assertEquals(1, pendingCount())
        assertEquals(1, syncRequests().size)
    }

    @Test
    fun aStageKeepsItsBestScoreAndIsCompletedOnlyOnAPass() = runBlocking {
        record("stage_3", StageResult(3, 59, false))
        // A score of 59 does not complete stage 3.
        assertEquals(0, stored().getValue("p2").completedStage)
        record("stage_3", StageResult(3, 70, false))
        // 70 completes the stage, and the later 60 does not lower the best score.
        record("stage_3", StageResult(3, 60, false))
        val third = stored().getValue("p2")
        assertEquals(3, third.completedStage)
        assertEquals(70, third.bestScores[2])

        // At stage 5, a 79 leaves the completed stage at 3, and an 80 completes the piece.
        record("stage_5", StageResult(5, 79, false))
        assertEquals(3, stored().getValue("p2").completedStage)
        record("stage_5", StageResult(5, 80, false))
        val done = stored().getValue("p2")
        assertTrue(done.isComplete())
        assertEquals(100, done.percent())
        // Every recording, passing or not, adds a pending row: 59, 70, 60, 79 and 80 make 5.
        assertEquals(5, pendingCount())
        awaitSyncs()
    }
}
