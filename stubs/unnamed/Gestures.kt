// Stand-in for Compose's tap, selection-click, hover and stylus gesture pieces that the pointer-input lambdas call.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Counts presses that follow each other within the multi-tap timeout and the slop. */
class TapCounter(@JvmField val settings: ViewSettings) {
    @JvmField
    var lastDown: PointerChange? = null

    @JvmField
    var count = 0
}

interface TapHandler {
    fun onSingle(position: Long)

    fun onMulti(position: Long, count: Int)
}

fun interface SecondaryHandler {
    fun onPress(position: Long, count: Int)
}

object GestureSteps {
    fun awaitDown(scope: PointerAwaitScope, completion: Continuation<Any?>): Any? =
        (suspend { scope.downEvent(false, PointerPass.Main) }).startCoroutineUninterceptedOrReturn(completion)

    fun handleSecondary(
        scope: PointerAwaitScope,
        handler: SecondaryHandler,
        counter: TapCounter,
        event: PointerEvent,
        completion: Continuation<Any?>
    ): Any? {
        val change = event.changes[0]
        change.consume()
        handler.onPress(change.position, counter.count)
        return Unit
    }

    fun handleSingle(scope: PointerAwaitScope, handler: TapHandler, event: PointerEvent, completion: Continuation<Any?>): Any? {
        handler.onSingle(event.changes[0].position)
        return Unit
    }

    fun handleMulti(
        scope: PointerAwaitScope,
        handler: TapHandler,
        event: PointerEvent,
        count: Int,
        completion: Continuation<Any?>
    ): Any? {
        handler.onMulti(event.changes[0].position, count)
        return Unit
    }
}

object TapMath {
    /** A mouse moves precisely, so its slop is an eighth of the touch slop. */
    fun slopFor(settings: ViewSettings, pointerType: Int): Float =
        if (pointerType == 2) settings.touchSlop() * 0.125f else settings.touchSlop()
}

object EventFilter {
    /** A precise pointer: every change comes from a mouse. */
    fun matches(event: PointerEvent): Boolean = event.changes.all { it.pointerType == 2 }
}

/** A tooltip-like target: shown on hover, dismissed by [handle]. */
interface EventTarget {
    fun show()

    fun handle()
}

/** The launched `{ target.show() }` block; kind 1 is the only one constructed. */
class PendingAction(@JvmField val target: EventTarget, completion: Continuation<Any?>?, @JvmField val kind: Int) :
    SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<Any?>, scope) as PendingAction).invokeSuspend(Unit)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        PendingAction(target, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        target.show()
        return Unit
    }
}

/** The stylus handwriting node: [passive] when focused already, [onTap] when the stylus moves past the slop. */
class TapNode(@JvmField val passive: Boolean, @JvmField val selfNode: ModifierNode, @JvmField val onTap: Function0<Unit>)
