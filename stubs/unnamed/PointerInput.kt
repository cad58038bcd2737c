// Stand-in for Compose's pointer input: passes, events and changes, the await-pointer scope, view configuration and the first-down steps.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Compose also has a Final pass, which this stub lacks.
 */
enum class PointerPass { Initial, Main }

/** Pointer types: 1 touch, 2 mouse, 3 stylus, 4 eraser. Positions are two packed floats, x high. */
class PointerChange(
    @JvmField val id: Long,
    @JvmField val uptimeMillis: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
    @JvmField val pointerType: Int
) {
    private var consumed = false

    fun isConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}

/** Types: 1 press, 2 release, 3 move, 4 enter, 5 exit. */
class PointerEvent(
    @JvmField val changes: List<PointerChange>,
    @JvmField val type: Int,
    @JvmField val buttons: Int,
    @JvmField val status: Int
)

/** Size of the input node: width in the high 32 bits, height in the low. */
class PointerInputNode(@JvmField val boundsSize: Long)

class ViewSettings(private val longPressTimeout: Long, private val doubleTapTimeout: Long, private val slop: Float) {
    fun timeoutMillis(): Long = longPressTimeout

    fun multiTapTimeout(): Long = doubleTapTimeout

    fun touchSlop(): Float = slop
}

interface PointerAwaitScope {
    val inputNode: PointerInputNode

    fun config(): ViewSettings

    /** Suspend convention: the next event, or COROUTINE_SUSPENDED and the event goes to [continuation]. */
    fun awaitEvent(pass: PointerPass, continuation: Continuation<Any?>): Any?
}

/** The press gesture scope handed to onPress. */
class GestureOptions

@Suppress("UNCHECKED_CAST")
internal suspend fun PointerAwaitScope.nextEvent(pass: PointerPass): PointerEvent =
    suspendCoroutineUninterceptedOrReturn<Any?> { awaitEvent(pass, it as Continuation<Any?>) } as PointerEvent

/** Waits for an event whose changes all went down, unconsumed ones only if asked. */
internal suspend fun PointerAwaitScope.downEvent(requireUnconsumed: Boolean, pass: PointerPass): PointerEvent {
    while (true) {
        val event = nextEvent(pass)
        if (event.changes.all { it.pressed && !it.previousPressed && !(requireUnconsumed && it.isConsumed()) }) {
            return event
        }
    }
}

object PointerSteps {
    fun awaitFirstDown(
        scope: PointerAwaitScope,
        requireUnconsumed: Boolean,
        pass: PointerPass,
        completion: Continuation<Any?>
    ): Any? = (suspend { scope.downEvent(requireUnconsumed, pass).changes[0] })
        .startCoroutineUninterceptedOrReturn(completion)

    /** One tap gesture: onPress is launched in [taskScope] at the down, onTap runs when that pointer lifts. */
    fun processGesture(
        scope: PointerAwaitScope,
        taskScope: CoroutineScope,
        options: GestureOptions,
        onPress: Function3<Any?, Any?, Any?, Any?>,
        onTap: Function0<Unit>,
        completion: Continuation<Any?>
    ): Any? = (suspend {
        val down = scope.downEvent(true, PointerPass.Main).changes[0]
        down.consume()
        taskScope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { onPress.invoke(options, down.position, it) }
        }
        // Unlike Compose's waitForUpOrCancellation, a pointer leaving the node's bounds does not
        // cancel here, and no Final-pass consumption check is made.
        while (true) {
            val change = scope.nextEvent(PointerPass.Main).changes.firstOrNull { it.id == down.id } ?: continue
            // Consumed by another handler: cancelled, no tap.
            if (change.isConsumed()) break
            if (!change.pressed) {
                change.consume()
                onTap.invoke()
                break
            }
        }
    }).startCoroutineUninterceptedOrReturn(completion)
}

object Offsets {
    private fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    private fun y(offset: Long): Float = Float.fromBits(offset.toInt())

    fun minus(first: Long, second: Long): Long =
        (x(first) - x(second)).toRawBits().toLong() shl 32 or ((y(first) - y(second)).toRawBits().toLong() and 0xffffffffL)

    fun distance(offset: Long): Float = sqrt(x(offset) * x(offset) + y(offset) * y(offset))
}
