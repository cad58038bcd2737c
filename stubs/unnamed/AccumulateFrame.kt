// Stand-in for the frame kotlinc writes for CaretOffsetCache.accumulate (a ContinuationFrame).
package unnamed

import kotlin.coroutines.Continuation

/** Frame of [CaretOffsetCache.accumulate]; a resume re-enters it with the sign bit set on [label]. */
class AccumulateFrame(val owner: CaretOffsetCache, completion: Continuation<Any?>) : ContinuationFrame(completion) {
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.accumulate(0f, this)
    }
}
