/*
 * Tests three behaviours of ReciteSyncWork, each picked by the arguments it is built with and run
 * through invoke in a coroutine scope. The behaviours are animating to each target from a channel,
 * running a delegated worker while its constraints hold, and a MutatorMutex mutation. Each test
 * builds the scope the behaviour expects, then checks the result and what is left behind.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReciteSyncWorkTest {
    /**
     * A plain holder implementing MutableState, used here for the animation spec and the finished
     * listener.
     */
    private class Cell(private var value: Any?) : MutableState {
        override fun getValue(): Any? = value

        override fun setValue(value: Any?) {
            this.value = value
        }
    }

    @Test
    fun animationGoesToEachNewTargetAndTellsTheListener() = runBlocking {
        val animatable = AnimatedValue(0f)
        val finished = ArrayList<Any?>()
        val listener: (Any?) -> Unit = { finished.add(it) }
        // Conflated, so the effect only sees the latest target; the three yields after each send
        // let it take that target before the next send.
        val targets = Channel<Any?>(Channel.CONFLATED)
        // as animateValueAsState's effect runs it
        val effect = launch { ReciteSyncWork(targets, animatable, Cell("spring"), Cell(listener)).invoke(this) }
        for (target in listOf(1f, 1f, 3f)) {
            targets.send(target)
            repeat(3) { yield() }
        }
        // Closing the channel ends the effect's loop, so join returns.
        targets.close()
        effect.join()
        assertEquals(3f, animatable.value)
        // a target equal to the current one starts nothing
        assertEquals(listOf<Any?>(1f, 3f), finished)
    }

    @Test
    fun delegatedWorkIsStoppedWhenItsConstraintsStopBeingMet() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val running = CompletableFuture<Any?>()
        val delegate = object : ListenableWorker(app, WorkerParameters(UUID.randomUUID(), 0)) {
            override fun startWork() = running
        }
        // The constraints hold at first, then report stop reason 7 after 50 ms.
        val unmet = ConstraintsTracker { flow { emit(ConstraintsMet); delay(50); emit(ConstraintState(7)) } }
        try {
            coroutineScope { ReciteSyncWork(delegate, unmet, WorkItem("sync")).invoke(this) }
            fail()
        } catch (expected: ConstraintUnsatisfiedException) {
            assertEquals(7, expected.stopReason)
        }
        assertTrue(running.isCancelled)

        // work that ends while its constraints hold gives its own result
        val done = CompletableFuture<Any?>()
        val finishing = object : ListenableWorker(app, WorkerParameters(UUID.randomUUID(), 0)) {
            override fun startWork() = done
        }
        // Constraints that hold and never change, so only the delegate's future ends the run.
        val met = ConstraintsTracker { flow { emit(ConstraintsMet); awaitCancellation() } }
        val result = async { coroutineScope { ReciteSyncWork(finishing, met, WorkItem("sync")).invoke(this) } }
        val success = WorkResult.Success()
        // Completing the future after the run started makes the run return that same result.
        done.complete(success)
        assertEquals(success, result.await())
    }

    @Test
    fun aNewMutationInterruptsTheCurrentOneAndRunsAfterIt() = runBlocking {
        val mutex = MutatorMutex()
        // as MutatorMutex.mutate runs it, in a scope of its own
        val first = async { coroutineScope { ReciteSyncWork(mutex, suspend { awaitCancellation() }).invoke(this) } }
        // Yields until the first mutation holds the mutex, so the second one has something to
        // interrupt.
        while (mutex.currentMutator.get() == null) yield()
        // The second mutation interrupts the first, then runs its own block and returns 42.
        val second = coroutineScope { ReciteSyncWork(mutex, suspend { 42 }).invoke(this) }
        assertEquals(42, second)
        try {
            first.await()
            fail()
        } catch (expected: CancellationException) {
            // The interrupted mutation sees MutationInterruptedException, which is a
            // CancellationException.
            assertTrue(expected is MutationInterruptedException)
        }
        // Afterwards, no mutator is current and the mutex is free.
        assertNull(mutex.currentMutator.get())
        assertTrue(!mutex.mutex.isLocked)
    }
}
