// Stand-in for kotlin-stdlib's internal coroutine bases (BaseContinuationImpl, ContinuationImpl, SuspendLambda,
// RestrictedSuspendLambda), which Kotlin source cannot extend, and for the launch helper the code calls
// under its own name. Launcher hands on to kotlinx.coroutines' launch.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A hand-written state machine: [invokeSuspend] gets the raw value or a failed result, as the stdlib passes it. */
abstract class BaseContinuation(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /**
     * Unlike the stdlib's BaseContinuationImpl, no frame releases an intercepted continuation and
     * no debug probe hears of the resume; the unrolling is otherwise the same.
     */
    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param: Any? = result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull()
        while (true) {
            val completion = current.completion ?: error("Trying to resume a continuation without completion")
            val outcome = try {
                current.invokeSuspend(param)
            } catch (e: Throwable) {
                ResultChecks.failure(e)
            }
            if (outcome === COROUTINE_SUSPENDED) return
            if (completion is BaseContinuation) {
                // Own frames are unrolled here, without growing the stack.
                current = completion
                param = outcome
                continue
            }
            completion.resumeWith(
                if (ResultChecks.isFailure(outcome)) Result.failure(ResultChecks.exceptionOf(outcome))
                else Result.success(outcome)
            )
            return
        }
    }
}

/** The frame of one hand-written suspend function; the sign bit of [label] marks a resume. */
abstract class ContinuationFrame(completion: Continuation<Any?>?) : BaseContinuation(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
}

abstract class SuspendLambdaBase(@JvmField val arity: Int, completion: Continuation<Any?>?) :
    BaseContinuation(completion)

abstract class RestrictedSuspendLambdaBase(completion: Continuation<Any?>?) : BaseContinuation(completion) {
    init {
        require(completion == null || completion.context === EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}

object Launcher {
    /** Mask bit 0 leaves the context empty, bit 1 takes the default start. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<Any?, Any?, Any?>,
        mask: Int
    ): Job = scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block as suspend CoroutineScope.() -> Unit
    )
}
