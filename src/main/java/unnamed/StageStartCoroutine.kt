/*
 * Wraps one PointerSteps.processGesture call as a restricted suspend lambda over a
 * PointerAwaitScope. invoke runs a fresh copy made by create, which stores the scope in
 * pointerScope; invokeSuspend then passes that scope, together with the captured CoroutineScope,
 * options and callbacks, to processGesture. Label 1 is set before the call, so a resume only
 * rethrows a failure or returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class StageStartCoroutine(
    @JvmField val scope: CoroutineScope,
    @JvmField val options: GestureOptions,
    @JvmField val onPress: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val onTap: Function0<Unit>,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambdaBase(completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    /**
     * Set only by create; the constructor leaves it null.
     */
    @JvmField
    var pointerScope: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val awaitScope = value as PointerAwaitScope
        return (create(completion as Continuation<Any?>, awaitScope) as StageStartCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val copy = StageStartCoroutine(scope, options, onPress, onTap, completion)
        copy.pointerScope = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val awaitScope = pointerScope as PointerAwaitScope
            label = 1
            val outcome = PointerSteps.processGesture(awaitScope, scope, options, onPress, onTap, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
