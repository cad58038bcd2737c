// Stand-in for Compose foundation's scroll-delta handler that CaretOffsetCache.accumulate suspends on.
package unnamed

import kotlin.coroutines.Continuation

/** Consumes a delta and returns the part it used, as a Number or the suspension marker. */
fun interface DeltaHandler {
    fun handle(delta: Float, continuation: Continuation<Any?>): Any?
}
