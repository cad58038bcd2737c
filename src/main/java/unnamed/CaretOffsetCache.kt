/*
 * Caches one horizontal caret position for a text layout and keeps a running float total fed by a
 * suspending delta handler. cachedOffset packs an offset and a two-bit lookup mode into a key, and
 * it queries the layout only when that key differs from the last stored one. accumulate waits for
 * a delta from the handler and adds it to the same accumulated field. The constructor decides
 * whether layout holds a TextLayoutHolder or a DeltaHandler, so each instance can use only the
 * method whose cast matches.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CaretOffsetCache {
    var accumulated: Float = 0f
    var cachedKey: Int = 0
    val layout: Any?

    constructor(layout: TextLayoutHolder) {
        this.layout = layout
        // -1 never equals a key built from a non-negative offset, because those keys are offset*4
        // plus 0..3, so the first lookup always queries the layout.
        cachedKey = -1
    }

    fun cachedOffset(offset: Int, usePrimaryDirection: Boolean, allowCache: Boolean, isVertical: Boolean): Float {
        val delegate = layout as TextLayoutHolder
        var modeBit = 1
        val atLineBoundary: Boolean
        if (usePrimaryDirection) {
            val line = LayoutUtils.lineForOffset(delegate.textLayout, offset, usePrimaryDirection)
            val lineStart = delegate.textLayout.getLineStart(line)
            val lineEnd = delegate.lineEnd(line)
            // A boundary is only detected when usePrimaryDirection is set; otherwise the mode
            // depends on isVertical alone.
            atLineBoundary = offset == lineStart || offset == lineEnd
        } else {
            atLineBoundary = false
        }
        // The key packs the offset with the lookup mode so a repeated query reuses the last value.
        val base = offset * 4
        if (isVertical) {
            if (atLineBoundary) {
                modeBit = 0
            }
        } else {
            modeBit = if (atLineBoundary) 2 else 3
        }
        // Offset 7, vertical and off a boundary, gives 7*4+1 = 29; horizontal at a boundary it
        // gives 30, so the four modes never collide.
        val key = base + modeBit

        if (cachedKey == key)
            return accumulated

        val horizontal =
            if (isVertical) delegate.primaryHorizontal(offset, usePrimaryDirection)
            else delegate.secondaryHorizontal(offset, usePrimaryDirection)
        // A lookup always checks the cache, but only calls with allowCache overwrite it.
        if (allowCache) {
            cachedKey = key
            accumulated = horizontal
        }
        return horizontal
    }

    fun accumulate(value: Float, continuation: Continuation<Any?>): Any? {
        val frame: AccumulateFrame
        if (continuation is AccumulateFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = continuation.label - Int.MIN_VALUE
        } else {
            frame = AccumulateFrame(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val handler = layout as DeltaHandler
            // The label is set before the call, so a resumed frame goes straight to adding the
            // result instead of calling the handler again.
            frame.label = 1
            result = handler.handle(value, frame)
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val delta = (result as Number).toFloat()
        accumulated += delta
        return Unit
    }

    constructor(cachedKey: Int, handler: DeltaHandler) {
        this.cachedKey = cachedKey
        this.layout = handler
    }
}
