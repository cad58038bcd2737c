/*
 * Runs PageBitsCollector as a sequence over a SnapshotIdSet. It yields the ids from the
 * below-bound array first, then the set bits of the second word added to the bound, then those of
 * the first word added to the bound plus 64.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class PageBitsCollectorTest {
    @Suppress("UNCHECKED_CAST")
    private fun ids(set: SnapshotIdSet): List<Long> =
        sequence(PageBitsCollector(set, null) as suspend SequenceScope<Long>.() -> Unit).toList()

    @Test
    fun yieldsBelowBoundThenLowerWordThenUpperWord() {
        // Bits 1 and 3 of 0b1010 give 129 and 131; bits 0 and 3 of 0b1001 give 192 and 195.
        val set = SnapshotIdSet(0b1001L, 0b1010L, 128L, longArrayOf(3L, 5L))
        assertEquals(listOf(3L, 5L, 129L, 131L, 192L, 195L), ids(set))
        // an empty lower word and no ids below the bound leave only the upper word
        assertEquals(listOf(127L), ids(SnapshotIdSet(Long.MIN_VALUE, 0L, 0L, null)))
    }
}
