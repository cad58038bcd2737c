// Stand-in for a stored `suspend () -> Any?` that a hand-written frame starts with its own continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias SuspendTask = suspend () -> Any?

/** Runs the task; when it suspends, its end resumes [continuation] on the task's own dispatcher. */
fun SuspendTask.runTask(continuation: Continuation<Any?>): Any? = startCoroutineUninterceptedOrReturn(continuation)
