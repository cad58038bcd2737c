// Stand-in for the launched effect that moves an animation to its derived target; with no snapshot observer it looks once a frame.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** Kind 22 is the only one constructed; its completion is null, as for every effect block. */
class AnimateTask(
    private val target: StateValue,
    private val animation: AnimatedValue,
    completion: Continuation<Any?>?,
    kind: Int
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = (suspend {
        while (true) {
            animation.animateTo(target.value, null)
            delay(16)
        }
    }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
