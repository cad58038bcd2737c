/*
 * Wraps a suspend block as a Function2 so it can run as AppScreen's produced-state effect. The
 * block takes the target MutableState and writes every value from holder.collect into it. With the
 * empty context it collects in the caller's coroutine; otherwise withContext switches to context
 * for the whole collection.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

/** AppScreen's state producer: collects the view model's state into the target state, in [context] unless it is empty. */
class CollectEffect(
    @JvmField val context: CoroutineContext,
    @JvmField val holder: StateHolder,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?, completion: Any?): Any? {
        val block: suspend (Any?) -> Unit = { state ->
            state as MutableState
            if (context === EmptyCoroutineContext) {
                holder.collect { state.setValue(it) }
            } else {
                withContext(context) { holder.collect { state.setValue(it) } }
            }
        }
        // A suspend lambda is a Function2 on the JVM, taking its argument and the continuation, so
        // this cast runs the block as a suspend call with target and completion.
        return (block as Function2<Any?, Any?, Any?>).invoke(target, completion)
    }
}
