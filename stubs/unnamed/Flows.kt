// Stand-in for kotlinx.coroutines' flow operator classes under the names the code uses (onEach, filterIsInstance,
// first), handing on to the real operators.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

/** Kind 2, the only one built: [upstream] with [action] run on each value before it goes on. */
@Suppress("UNCHECKED_CAST")
class StreamOperator(upstream: Flow<Any?>, action: Function2<Any?, Any?, Any?>, kind: Int) :
    Flow<Any?> by upstream.onEach(action as suspend (Any?) -> Unit)

/** Kind 0, the only one built: the [ConstraintState] values of [upstream]. */
class StreamWrapper(kind: Int, upstream: Flow<Any?>) : Flow<Any?> by upstream.filterIsInstance<ConstraintState>()

object Streams {
    /** The first value of [flow], in the suspend convention. */
    @JvmStatic
    fun first(flow: Flow<Any?>, continuation: Continuation<Any?>): Any? =
        (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(continuation)
}
