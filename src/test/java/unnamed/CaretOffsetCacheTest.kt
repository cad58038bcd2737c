/*
 * Tests CaretOffsetCache in two roles: memoising a horizontal caret position read from a wrapped
 * text layout, and summing deltas returned by a suspending handler. A counting layout shows which
 * queries reach the layout. Raw continuations drive the handler, so both its immediate and its
 * suspended return paths are covered.
 */
package unnamed

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CaretOffsetCacheTest {
    /**
     * Counts each horizontal query that reaches the layout, so a cache hit shows up as an
     * unchanged count.
     */
    private class CountingLayout(layout: Layout) : TextLayoutHolder(layout) {
        var asked = 0

        override fun primaryHorizontal(offset: Int, upstream: Boolean): Float {
            asked++
            return super.primaryHorizontal(offset, upstream)
        }
    }

    @Test
    fun repeatedQueryIsServedFromTheCacheOnlyWhenAllowed() {
        val text = "hello world"
        // A 1000-pixel width keeps the short text on a single line.
        val layout = CountingLayout(
            StaticLayout.Builder.obtain(text, 0, text.length, TextPaint().apply { textSize = 20f }, 1000).build()
        )
        val cache = CaretOffsetCache(layout)

        val first = cache.cachedOffset(5, false, true, true)
        assertEquals(layout.textLayout.getPrimaryHorizontal(5), first, 0f)
        assertEquals(first, cache.cachedOffset(5, false, true, true), 0f)
        // Two identical queries cost one layout call, so the first result was stored.
        assertEquals(1, layout.asked)

        // not stored: asked again each time, and the stored entry stays
        cache.cachedOffset(3, true, false, true)
        cache.cachedOffset(3, true, false, true)
        // The count is 1 from the stored query plus one for each unstored call.
        assertEquals(3, layout.asked)
        cache.cachedOffset(5, false, true, true)
        assertEquals(3, layout.asked)
    }

    @Test
    fun accumulateAddsTheHandlersDeltaAlsoAfterASuspension() = runBlocking {
        // Halves every delta and suspends first when the delta exceeds 3, so accumulate is tested
        // both when the handler returns directly and when it resumes later.
        val handler = DeltaHandler { delta, continuation ->
            (suspend {
                if (delta > 3f) delay(1)
                delta / 2
            }).startCoroutineUninterceptedOrReturn(continuation)
        }
        val cache = CaretOffsetCache(0, handler)

        // Each call hands accumulate the caller's own continuation, letting it either return its
        // value or suspend.
        suspendCoroutineUninterceptedOrReturn<Any?> { cache.accumulate(4f, it) }
        suspendCoroutineUninterceptedOrReturn<Any?> { cache.accumulate(2f, it) }
        // A delta of 4 suspends and yields 2, and a delta of 2 returns 1 at once, so 2 + 1 = 3.
        assertEquals(3f, cache.accumulated, 0f)
    }
}
