/*
 * Wraps a SuspendTask in a two-argument coroutine body. invoke builds a fresh instance bound to
 * the given completion and starts it. invokeSuspend then hands itself to the task once, and it
 * either reports suspension or finishes with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs [task] once; both variants behave the same.
 */
class CollectOnceContinuation(
    val task: SuspendTask,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 means the task has not started, and 1 means the task has been handed this continuation; a
     * resume with any other value raises an error.
     */
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation<Any?>?
        when (variant) {
            // The scope is passed to create, but create does not keep it; the new instance copies
            // only task, completion and variant.
            0 -> return (create(completion, scope) as CollectOnceContinuation).invokeSuspend(Unit)
            else -> return (create(completion, scope) as CollectOnceContinuation).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (variant) {
            0 -> return CollectOnceContinuation(task, completion, 0)
            else -> return CollectOnceContinuation(task, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The label is advanced before runTask, so a later resume carrying the task's
                    // result takes the label-1 branch and only checks it for failure.
                    this.label = 1
                    if (task.runTask(this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                // outcome stays Unit unless runTask suspended, so a value the task returns without
                // suspending is discarded.
                return outcome
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    if (task.runTask(this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
        }
    }
}
