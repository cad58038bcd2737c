// Stand-in for two launched blocks of library code that share one class: kind 1 is Compose animation's launch per
// new target (animate to it, then tell the finished listener), kind 3 WorkManager's constraint-tracking job
// (wait until the constraints are no longer met, record the stop reason and cancel the worker's future).
package unnamed

import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ChildTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<Any?>?, scope) as ChildTask).invokeSuspend(Unit)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        ChildTask(first, second, third, fourth, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        if (kind == 1) {
            val animatable = second as AnimatedValue
            if (first != animatable.targetValue) {
                animatable.animateTo(first, (third as MutableState).value)
                ((fourth as MutableState).value as Function1<Any?, Any?>?)?.invoke(animatable.value)
            }
            return Unit
        }
        val reason: Any?
        if (label == 0) {
            label = 1
            reason = ConstraintTrackingUtil.awaitConstraintsNotMet(first as ConstraintsTracker, second as WorkItem, this)
            if (reason === COROUTINE_SUSPENDED) return reason
        } else {
            reason = result
        }
        (third as AtomicInteger).set(reason as Int)
        (fourth as Future<*>).cancel(true)
        return Unit
    }
}
