package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import net.bdfz.recite.LangLangApplication
import net.bdfz.recite.sync.ProgressSyncWorker

class ReciteSyncWork private constructor(
    private val variant: Int,
    private val channel: Any?,
    private val owner: Any?,
    private val action: Any?,
    private val extra: Any?,
) : suspend (fu) -> Any? {

    constructor(channel: tj, owner: ea, action: qy0, extra: qy0) : this(0, channel, owner, action, extra)

    constructor(worker: as0, action: gd0, extra: rc2) : this(1, null, worker, action, extra)

    constructor(mutex: cz0, block: ia0) : this(2, null, null, mutex, block)

    constructor(worker: ProgressSyncWorker) : this(3, null, null, null, worker)

    override suspend fun invoke(scope: fu): Any? =
        when (variant) {
            0 -> runPrimary(scope)
            1 -> runDelegated(scope)
            2 -> runMutation(scope)
            else -> runCleanup()
        }

    private suspend fun runPrimary(scope: fu): Any? {
        val source = channel as tj
        val elements = source.iterator()
        while (elements.b()) {
            val element = elements.c()
            // Prefer a newer value that is already waiting in the channel.
            val latest = dk.a(source.n()) ?: element
            l5.y(scope, null, null, h7(latest, owner as ea, action as qy0, extra as qy0, null, 1), 3)
        }
        return Unit
    }

    private suspend fun runDelegated(scope: fu): Any? {
        val delegate = owner as as0
        // -256 marks that no stop reason has been recorded yet.
        val stopReason = AtomicInteger(-256)
        val future = delegate.b()
        val job = l5.y(scope, null, null, h7(action as gd0, extra as rc2, stopReason, future, null, 3), 3)
        try {
            return nj0.e(future) as zr0
        } catch (cancellation: CancellationException) {
            qs0.e().b(ur.a, "Delegated worker ${delegate.javaClass} was cancelled", cancellation)
            val stopped = stopReason.get() != -256
            // Only a cancelled future with a recorded stop reason becomes nr carrying that reason;
            // any other cancellation is rethrown unchanged.
            if (future.isCancelled && stopped) {
                throw nr(stopReason.get())
            }
            throw cancellation
        } catch (cause: Throwable) {
            qs0.e().b(ur.a, "Delegated worker ${delegate.javaClass} threw exception in startWork.", cause)
            throw cause
        } finally {
            job.f(null)
        }
    }

    private suspend fun runMutation(scope: fu): Any? {
        val mutex = action as cz0
        val mutator = zy0(scope.l().u(ud1.X) as al0)
        val current = mutex.a
        // Install this mutator, interrupting the one that held the slot before.
        claim@ while (true) {
            val previous = current.get() as zy0?
            if (previous != null) {
                val priority = wy0.Default
                if (priority.compareTo(priority) < 0) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            do {
                // Retry the swap while the slot still holds the value read; if another mutator got
                // in first, re-read it in the outer loop.
                if (current.compareAndSet(previous, mutator)) {
                    if (previous != null) {
                        // The displaced mutator is interrupted only after this one owns the slot.
                        previous.a.f(xy0("Mutation interrupted"))
                    }
                    break@claim
                }
            } while (current.get() === previous)
        }
        val lock = mutex.b
        // The lock is taken after claiming the slot, so an interrupted holder keeps it until it
        // finishes.
        lock.f()
        try {
            try {
                return (extra as ia0).i()
            } finally {
                // Clear the slot only while it still holds this mutator; if a later mutator has
                // replaced it, leave that one in place.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        } finally {
            lock.b(null)
        }
    }

    private suspend fun runCleanup(): Any? {
        val syncWorker = extra as ProgressSyncWorker
        val app = syncWorker.a as LangLangApplication
        // Having no session returns the same result as having nothing pending.
        val session = app.container.sessionStore.currentSession() ?: return yr0()
        val dao = app.container.database.progressDao()
        val pending = l5.F(dao.db, true, false, q51(5)) as List<PendingProgress>
        if (pending.isEmpty()) {
            return yr0()
        }
        // The first failure stops the run, so later items are not tried until the next run.
        for (item in pending) {
            try {
                app.container.progressApi.uploadProgress(session, item.payload)
                l5.F(dao.db, false, true, z5(3, item.id))
            } catch (failure: ApiException) {
                l5.F(dao.db, false, true, z5(4, item.id))
                val status = failure.statusCode
                // Authorization failures are not retried.
                if (status == 401 || status == 403) {
                    return wr0()
                }
                // Other failures give xr0 while syncWorker.b.c is below 4, and wr0 from then on.
                return if (syncWorker.b.c < 4) xr0() else wr0()
            }
        }
        return yr0()
    }
}
