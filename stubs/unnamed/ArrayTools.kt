// Stand-in for kotlin-stdlib's array copy and string concatenation helpers as the Kotlin code calls them, handing on to the stdlib.
package unnamed

object ArrayTools {
    @JvmStatic
    fun copyInto(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int): IntArray =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

object StringParts {
    @JvmStatic
    fun concat(prefix: String, value: Int): String = prefix + value
}
