/*
 * Continuation frame for recordProgress. On resume it stores the result and sets the top bit of
 * label with Int.MIN_VALUE to mark a resumed call. It then re-enters recordProgress, passing
 * itself as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

/** The frame of [SyncScheduler.recordProgress]. */
class RecordProgressFrame(@JvmField val owner: SyncScheduler, completion: Continuation<Any?>?) :
    ContinuationFrame(completion) {

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // A resumed call reads only this frame, so its other arguments are placeholders.
        return owner.recordProgress(StageInfo("", "", "", "", "", emptyList(), emptyList()), "", { _: Any?, _: Any? -> null }, this)
    }
}
