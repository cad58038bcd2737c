/*
 * Suspends until the first value of the stream that the tracker returns for a work item, after
 * mapping it through a WorkItemTask operator, and returns that ConstraintState's code. The
 * suspension is a hand-written state machine kept in a ConstraintContinuation: label 0 starts the
 * stream, and label 1 resumes with the awaited value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object ConstraintTrackingUtil {
    @JvmField
    val TAG: String = Logging.tagWithPrefix("ConstraintTrkngWrkr")

    @JvmStatic
    fun awaitConstraintsNotMet(tracker: ConstraintsTracker, workItem: WorkItem, continuation: Continuation<Any?>): Any? {
        val frame: ConstraintContinuation
        // Reuses the caller's frame when it is resuming this call.
        if (continuation is ConstraintContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            // Clears the resume flag so the label holds the plain state again.
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ConstraintContinuation(continuation)
        }
        var value = frame.result
        val state = frame.label
        if (state != 0) {
            if (state != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(value)
        } else {
            ResultChecks.throwOnFailure(value)
            val stream = tracker.track(workItem)
            val task = WorkItemTask(workItem, null, 1)
            val mapped = StreamOperator(stream, task, 2)
            val wrapper = StreamWrapper(0, mapped)
            // Set before the call so that a later resume takes the state 1 branch.
            frame.label = 1
            value = Streams.first(wrapper, frame)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return (value as ConstraintState).code
    }
}
