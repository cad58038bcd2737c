// Stand-in for WorkManager as this code calls it: a scheduler per app running unique named chains on a background
// thread when their network constraint is met, the request builder with its spec and constraints, workers and their
// results, and the constraint tracker and logger of its constraint-tracking worker.
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible

enum class NetworkKind { NOT_REQUIRED, CONNECTED }

enum class WorkPolicy { APPEND_OR_REPLACE }

enum class WorkState { ENQUEUED, RUNNING, SUCCEEDED, FAILED }

class NetworkRequestSpec(@JvmField val wrapped: Any?)

/** Only the network type is acted on. */
class WorkConstraints(
    networkRequest: NetworkRequestSpec,
    @JvmField val requiredNetworkType: NetworkKind,
    requiresCharging: Boolean,
    requiresDeviceIdle: Boolean,
    requiresBatteryNotLow: Boolean,
    requiresStorageNotLow: Boolean,
    contentTriggerUpdateDelayMillis: Long,
    contentTriggerMaxDelayMillis: Long,
    contentUriTriggers: Set<*>
)

class WorkSpecData(@JvmField val workerClass: Class<*>) {
    @JvmField var constraints: WorkConstraints? = null
}

class WorkRequestBuilder(workerClass: Class<out ListenableWorker>) {
    @JvmField val spec = WorkSpecData(workerClass)

    fun build() = WorkRequest(spec)
}

class WorkRequest(@JvmField val spec: WorkSpecData) {
    @JvmField val id: UUID = UUID.randomUUID()
    @Volatile @JvmField var state = WorkState.ENQUEUED
    @Volatile @JvmField var runAttemptCount = 0
}

class WorkerParameters(@JvmField val id: UUID, @JvmField val runAttemptCount: Int)

sealed class WorkResult {
    class Success : WorkResult()
    class Retry : WorkResult()
    class Failure : WorkResult()
}

abstract class ListenableWorker(@JvmField val applicationContext: Context, @JvmField val params: WorkerParameters) {
    /** The future of the work's [WorkResult]; cancelling it stops the work. */
    abstract fun startWork(): Future<*>
}

abstract class CoroutineWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    abstract suspend fun doWork(): WorkResult

    final override fun startWork(): Future<*> {
        val future = CompletableFuture<Any?>()
        val job = CoroutineScope(Dispatchers.Default).launch {
            try {
                future.complete(doWork())
            } catch (e: Throwable) {
                future.completeExceptionally(e)
            }
        }
        future.whenComplete { _, _ -> if (future.isCancelled) job.cancel() }
        return future
    }
}

/**
 * The app's scheduler. Each unique name has one chain whose requests run one after another on a background thread,
 * each once the network is connected when its constraints ask for it. A retry runs the request again with its
 * attempt count one higher; a failure fails the requests queued after it.
 */
class WorkScheduler private constructor(private val context: Context) {
    private val executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "work-scheduler").also { it.isDaemon = true }
    }
    private val chains = HashMap<String, MutableList<WorkRequest>>()
    private var running: WorkRequest? = null

    init {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        connectivity.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = schedule()
        })
    }

    /** The requests of the chain [name], oldest first. */
    @Synchronized
    fun getWorkInfosForUniqueWork(name: String): List<WorkRequest> = chains[name].orEmpty().toList()

    internal fun enqueueUniqueWork(name: String, policy: WorkPolicy, requests: List<WorkRequest>) {
        synchronized(this) {
            val chain = chains.getOrPut(name) { ArrayList() }
            // APPEND_OR_REPLACE: a failed chain is replaced; otherwise the new requests follow the old ones.
            if (chain.any { it.state == WorkState.FAILED }) chain.clear()
            chain.addAll(requests)
        }
        schedule()
    }

    private fun networkConnected(): Boolean {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        @Suppress("DEPRECATION")
        return connectivity.activeNetworkInfo?.isConnected == true
    }

    /** Starts the next runnable request, unless one is running. */
    private fun schedule() {
        val next = synchronized(this) {
            // Only one request runs at a time across every chain in this stub, whereas
            // WorkManager's default executor runs workers from different unique chains in
            // parallel.
            if (running != null) return
            val ready = chains.values.mapNotNull { chain -> chain.firstOrNull { it.state != WorkState.SUCCEEDED } }
                .firstOrNull { request ->
                    request.state == WorkState.ENQUEUED &&
                        (request.spec.constraints?.requiredNetworkType != NetworkKind.CONNECTED || networkConnected())
                } ?: return
            ready.state = WorkState.RUNNING
            running = ready
            ready
        }
        executor.execute { run(next) }
    }

    private fun run(request: WorkRequest) {
        val result = try {
            val worker = request.spec.workerClass
                .getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, WorkerParameters(request.id, request.runAttemptCount)) as ListenableWorker
            worker.startWork().get()
        } catch (e: Exception) {
            Log.e("WM-WorkScheduler", "Work ${request.id} threw", e)
            WorkResult.Failure()
        }
        synchronized(this) {
            when (result) {
                is WorkResult.Success -> request.state = WorkState.SUCCEEDED
                is WorkResult.Retry -> {
                    // A retried request is run again as soon as schedule picks it, with no backoff
                    // delay, unlike WorkManager, which waits out the request's backoff policy
                    // (exponential from 30 seconds by default) before running it again.
                    request.runAttemptCount++
                    request.state = WorkState.ENQUEUED
                }
                else -> for (chain in chains.values) {
                    if (request in chain) chain.filter { it.state == WorkState.ENQUEUED || it === request }
                        .forEach { it.state = WorkState.FAILED }
                }
            }
            running = null
        }
        schedule()
    }

    companion object {
        private var instance: WorkScheduler? = null

        /** The scheduler of the running application. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkScheduler {
            val app = context.applicationContext
            return instance?.takeIf { it.context === app } ?: WorkScheduler(app).also { instance = it }
        }
    }
}

class WorkChain(
    private val scheduler: WorkScheduler,
    private val name: String,
    private val policy: WorkPolicy,
    private val requests: List<WorkRequest>
) {
    fun enqueue() = scheduler.enqueueUniqueWork(name, policy, requests)
}

/** The spec of the work whose constraints a [ConstraintsTracker] follows. */
class WorkItem(@JvmField val id: String) {
    override fun toString() = "WorkItem{$id}"
}

/** The constraint states of a work item: [ConstraintsMet], or a [ConstraintState] with the stop reason. */
fun interface ConstraintsTracker {
    fun track(workItem: WorkItem): Flow<Any?>
}

object ConstraintsMet

class ConstraintState(@JvmField val code: Int)

/** The worker was stopped because its constraints stopped being met. */
class ConstraintUnsatisfiedException(@JvmField val stopReason: Int) : java.util.concurrent.CancellationException()

object Logging {
    private val logger = Logger()

    @JvmStatic
    fun get() = logger

    /** WorkManager's tags: "WM-" and the name, at most 23 characters. */
    @JvmStatic
    fun tagWithPrefix(tag: String): String = ("WM-$tag").take(23)

    class Logger {
        // This stub always writes debug messages to Log.d, unlike WorkManager's default logger,
        // which drops them because its minimum logging level is INFO unless a Configuration lowers
        // it.
        fun debug(tag: String, message: String, error: Throwable?) {
            Log.d(tag, message, error)
        }
    }
}

object Futures {
    /** Waits for [future] without blocking the caller's thread; a cancelled future throws CancellationException. */
    suspend fun await(future: Future<*>): Any? = runInterruptible(Dispatchers.IO) { future.get() }
}

/** The frame of [ConstraintTrackingUtil.awaitConstraintsNotMet]. */
class ConstraintContinuation(completion: Continuation<Any?>?) : ContinuationFrame(completion) {
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // A resumed call reads only this frame, so the tracker and work item are placeholders.
        return ConstraintTrackingUtil.awaitConstraintsNotMet(ConstraintsTracker { emptyFlow() }, WorkItem(""), this)
    }
}

/** The constraint tracker's onEach action: logs each new state of [workItem]. Kind 1 is the only one. */
class WorkItemTask(
    @JvmField val workItem: WorkItem,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(completion as Continuation<Any?>?, value) as WorkItemTask).invokeSuspend(Unit)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        WorkItemTask(workItem, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        Logging.get().debug(ConstraintTrackingUtil.TAG, "Constraints changed for $workItem", null)
        return Unit
    }
}
