// Stand-in for Compose runtime's SnapshotIdSet: the ids below lowerBound, then two 64-bit words of ids
// from lowerBound (lowerBits) and from lowerBound + 64 (upperBits).
package unnamed

class SnapshotIdSet(
    @JvmField val upperBits: Long,
    @JvmField val lowerBits: Long,
    @JvmField val lowerBound: Long,
    @JvmField val belowBound: LongArray?
)
