/*
 * Wraps four unrelated suspending jobs in one function object: each public constructor picks a
 * variant number and fills some of the shared fields, and invoke dispatches on that number.
 * Variant 0 turns channel values into launched child tasks. Variant 1 awaits a delegated worker
 * while a child task watches its constraints. Variant 2 claims a mutator slot and a mutex before
 * running a block. Variant 3 uploads pending progress rows one by one.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import net.bdfz.recite.LangLangApplication
import net.bdfz.recite.sync.ProgressSyncWorker

/**
 * Fields are typed Any? and are cast back only inside the branch that the variant selects; for
 * example, variant 3 fills only extra, with the worker.
 */
class ReciteSyncWork private constructor(
    private val variant: Int,
    private val channel: Any?,
    private val owner: Any?,
    private val action: Any?,
    private val extra: Any?,
) : suspend (CoroutineScope) -> Any? {

    constructor(channel: ReceiveChannel<Any?>, owner: AnimatedValue, action: MutableState, extra: MutableState) : this(0, channel, owner, action, extra)

    /**
     * Variant 1 leaves channel null and keeps the worker in owner.
     */
    constructor(worker: ListenableWorker, action: ConstraintsTracker, extra: WorkItem) : this(1, null, worker, action, extra)

    /**
     * Variant 2 stores the mutex in action and the block in extra.
     */
    constructor(mutex: MutatorMutex, block: SuspendTask) : this(2, null, null, mutex, block)

    constructor(worker: ProgressSyncWorker) : this(3, null, null, null, worker)

    /**
     * Any variant other than 0, 1 or 2 falls through to the upload, although the constructors only
     * produce 3.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (variant) {
            0 -> runPrimary(scope)
            1 -> runDelegated(scope)
            2 -> runMutation(scope)
            else -> runProgressUpload()
        }

    /**
     * Loops until the channel closes and returns Unit. With a and b queued, next() yields a,
     * tryReceive yields b, and only b is launched, so a is never used. Each launched child is not
     * awaited.
     */
    private suspend fun runPrimary(scope: CoroutineScope): Any? {
        val source = channel as ReceiveChannel<Any?>
        val elements = source.iterator()
        while (elements.hasNext()) {
            val element = elements.next()
            // Prefer a newer value that is already waiting in the channel.
            val latest = source.tryReceive().getOrNull() ?: element
            Launcher.launch(scope, null, null, ChildTask(latest, owner as AnimatedValue, action as MutableState, extra as MutableState, null, 1), 3)
        }
        return Unit
    }

    /**
     * stopReason is local and is handed only to the child task, so a recorded reason can come only
     * from that child.
     */
    private suspend fun runDelegated(scope: CoroutineScope): Any? {
        val delegate = owner as ListenableWorker
        // -256 marks that no stop reason has been recorded yet.
        val stopReason = AtomicInteger(-256)
        val future = delegate.startWork()
        val job = Launcher.launch(scope, null, null, ChildTask(action as ConstraintsTracker, extra as WorkItem, stopReason, future, null, 3), 3)
        try {
            return Futures.await(future) as WorkResult
        } catch (cancellation: CancellationException) {
            Logging.get().debug(ConstraintTrackingUtil.TAG, "Delegated worker ${delegate.javaClass} was cancelled", cancellation)
            val stopped = stopReason.get() != -256
            // Only a cancelled future with a recorded stop reason becomes a ConstraintUnsatisfiedException
            // carrying that reason; any other cancellation is rethrown unchanged.
            if (future.isCancelled && stopped) {
                throw ConstraintUnsatisfiedException(stopReason.get())
            }
            throw cancellation
        } catch (cause: Throwable) {
            Logging.get().debug(ConstraintTrackingUtil.TAG, "Delegated worker ${delegate.javaClass} threw exception in startWork.", cause)
            throw cause
        } finally {
            // Cancels the watcher child on success, failure and cancellation alike, so it never
            // outlives the await.
            job.cancel(null)
        }
    }

    /**
     * The slot is claimed before the mutex is locked. A new caller therefore cancels the running
     * block and then waits until that block releases the lock.
     */
    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val mutex = action as MutatorMutex
        val mutator = Mutator(scope.coroutineContext[Job] as Job)
        val current = mutex.currentMutator
        // Install this mutator, interrupting the one that held the slot before.
        claim@ while (true) {
            val previous = current.get() as Mutator?
            if (previous != null) {
                val priority = MutatePriority.Default
                if (priority.compareTo(priority) < 0) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            // Retries the swap while the slot still holds the value read; if another caller
            // changed it, control returns to the outer loop to read the new holder.
            do {
                if (current.compareAndSet(previous, mutator)) {
                    if (previous != null) {
                        previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                    }
                    break@claim
                }
            } while (current.get() === previous)
        }
        val lock = mutex.mutex
        lock.lock()
        try {
            try {
                return (extra as SuspendTask)()
            } finally {
                // Clears the slot only while it still holds this mutator; a newer mutator that
                // took over is left in place.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        } finally {
            // The lock is released after the slot is cleared, and only then.
            lock.unlock(null)
        }
    }

    /**
     * Without a session it succeeds without reading the database. Rows are uploaded in order, and
     * the first API failure ends the run, so later rows wait for another run.
     */
    private suspend fun runProgressUpload(): Any? {
        val syncWorker = extra as ProgressSyncWorker
        val app = syncWorker.applicationContext as LangLangApplication
        val session = app.container.sessionStore.currentSession() ?: return WorkResult.Success()
        val dao = app.container.database.progressDao()
        val pending = DBUtil.performBlocking(dao.database, true, false, IndexedCallable(5)) as List<PendingProgress>
        if (pending.isEmpty()) {
            return WorkResult.Success()
        }
        for (item in pending) {
            try {
                app.container.progressApi.uploadProgress(session, item.payload)
                DBUtil.performBlocking(dao.database, false, true, RowCallable(3, item.id))
            } catch (failure: ApiException) {
                DBUtil.performBlocking(dao.database, false, true, RowCallable(4, item.id))
                val status = failure.statusCode
                // Authorization failures are not retried.
                if (status == 401 || status == 403) {
                    return WorkResult.Failure()
                }
                // Other failures give a retry while the run attempt count is below 4, and a failure
                // from then on.
                return if (syncWorker.params.runAttemptCount < 4) WorkResult.Retry() else WorkResult.Failure()
            }
        }
        // Reached only when every pending row has uploaded.
        return WorkResult.Success()
    }
}
