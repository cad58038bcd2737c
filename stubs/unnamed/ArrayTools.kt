// Stand-in for kotlin-stdlib's array copy and string concatenation helpers as the Kotlin code calls them, handing on to the stdlib.
package unnamed

object ArrayTools {
    /** Mask bits 1 and 2 leave the destination offset and start index at 0; the end is always the source's size. */
    @JvmStatic
    fun copyInto(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, mask: Int): IntArray =
        source.copyInto(
            destination,
            if (mask and 2 != 0) 0 else destinationOffset,
            if (mask and 4 != 0) 0 else startIndex,
            source.size
        )
}

object StringParts {
    @JvmStatic
    fun concat(prefix: String, value: Int): String = prefix + value
}
