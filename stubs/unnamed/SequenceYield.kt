// Stand-in for calling kotlin's SequenceScope.yield with an explicit continuation from a hand-written frame.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Yields [value]; the iterator resumes [continuation] when the next value is asked for. */
fun SequenceScope<Long>.yieldValue(value: Long, continuation: Continuation<Any?>): Any? {
    val step: suspend SequenceScope<Long>.() -> Unit = { yield(value) }
    return step.startCoroutineUninterceptedOrReturn(this, continuation)
}
