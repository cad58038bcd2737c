/*
 * Checks that a CollectOnceContinuation launched through Launcher runs its task exactly once,
 * stays active while the task is suspended on the gate, and completes normally once the gate
 * opens.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CollectOnceContinuationTest {
    @Test
    fun launchedItRunsItsTaskOnceAndEndsAfterTheTaskResumes() = runBlocking {
        var runs = 0
        val gate = CompletableDeferred<String>()
        val body = CollectOnceContinuation({ runs++; gate.await() }, null, 0)

        val job = Launcher.launch(this, null, null, body, 3)
        // runBlocking runs on one thread, so yielding lets the launched coroutine start and park
        // on the gate.
        yield()
        assertEquals(1, runs)
        assertTrue(job.isActive)

        gate.complete("done")
        job.join()
        assertEquals(1, runs)
        assertTrue(job.isCompleted && !job.isCancelled)
    }
}
