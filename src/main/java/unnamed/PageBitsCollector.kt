/*
 * Drives a restricted sequence generator by hand, and it re-enters invokeSuspend once for each
 * yielded value. label selects where to resume. Between calls, the scope, the below-bound array
 * and its size, and the last array position or bit are saved in fields, and each resume continues
 * from the next element or bit. Ids from the two words are lowerBound plus the bit index, with 64
 * added for the upper word.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Yields every id held by an [SnapshotIdSet]: first the values kept below its bound,
 * then the set bits of the lower word and finally those of the upper word.
 */
class PageBitsCollector(
    val bits: SnapshotIdSet,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambdaBase(completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds the array while the collector is paused in it; it is set to null once the bit words
     * are being scanned.
     */
    var belowValues: LongArray? = null
    /**
     * Last yielded array position or bit index; a resume starts at index+1.
     */
    var index: Int = 0
    var count: Int = 0
    /**
     * 0 means not yet started, 1 means paused in the array, 2 in the lower word and 3 in the upper
     * word.
     */
    var label: Int = 0
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val yieldScope = p1 as SequenceScope<Long>?
        return (create(p2 as Continuation<Any?>?, yieldScope) as PageBitsCollector).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val collector = PageBitsCollector(bits, completion)
        // The yield scope is stored on the new instance, and every run of invokeSuspend reads it
        // back from this field.
        collector.scope = value
        return collector
    }

    override fun invokeSuspend(result: Any?): Any? {
        val bits = this.bits
        val upperBits = bits.upperBits
        val lowerBound = bits.lowerBound
        val lowerBits = bits.lowerBits
        val suspended = COROUTINE_SUSPENDED
        val scope: SequenceScope<Long>?
        var values: LongArray? = null
        var count = 0
        var position = 0
        var bit = 0
        // 0: values below the bound, 1: lower word, 2: lower word from [bit],
        // 3: upper word, 4: upper word from [bit]
        var stage: Int
        when (this.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                scope = this.scope as SequenceScope<Long>?
                values = bits.belowBound
                // A null below-bound array goes straight to the lower word.
                if (values == null) {
                    stage = 1
                } else {
                    count = values.size
                    position = 0
                    stage = 0
                }
            }
            1 -> {
                count = this.count
                val lastIndex = this.index
                values = this.belowValues
                scope = this.scope as SequenceScope<Long>?
                ResultChecks.throwOnFailure(result)
                position = lastIndex + 1
                stage = 0
            }
            2 -> {
                val lastBit = this.index
                scope = this.scope as SequenceScope<Long>?
                ResultChecks.throwOnFailure(result)
                bit = lastBit + 1
                stage = 2
            }
            3 -> {
                val lastBit = this.index
                scope = this.scope as SequenceScope<Long>?
                ResultChecks.throwOnFailure(result)
                bit = lastBit + 1
                // Resuming in the upper word enters stage 4, which passes every stage check and
                // lands in the final loop with bit already set.
                stage = 4
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        if (stage == 0) {
            if (position < count) {
                val value = values!![position]
                this.scope = scope
                this.belowValues = values
                this.index = position
                this.count = count
                this.label = 1
                // Returning COROUTINE_SUSPENDED after yieldValue hands control back to the
                // sequence consumer, and the next element request resumes with label 1.
                scope!!.yieldValue(value, this)
                return suspended
            }
            stage = 1
        }
        if (stage == 1) {
            // An empty lower word skips its 64-bit scan.
            if (lowerBits == 0L) {
                stage = 3
            } else {
                bit = 0
                stage = 2
            }
        }
        if (stage == 2) {
            while (bit < 64) {
                if ((lowerBits and (1L shl bit)) != 0L) {
                    // With lowerBound 128 and lowerBits 0b101, the lower word yields 128 and 130;
                    // bit 0 of the upper word would yield 192.
                    val value = lowerBound + bit
                    this.scope = scope
                    this.belowValues = null
                    this.index = bit
                    this.label = 2
                    scope!!.yieldValue(value, this)
                    return suspended
                }
                bit++
            }
            stage = 3
        }
        if (stage == 3) {
            if (upperBits == 0L) {
                // An empty upper word means every id has been yielded, so the sequence ends.
                return Unit
            }
            bit = 0
        }
        while (bit < 64) {
            if (((1L shl bit) and upperBits) != 0L) {
                val value = lowerBound + bit + 64L
                this.scope = scope
                this.belowValues = null
                this.index = bit
                this.label = 3
                scope!!.yieldValue(value, this)
                return suspended
            }
            bit++
        }
        return Unit
    }
}
