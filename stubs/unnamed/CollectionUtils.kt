// Stand-in for kotlin-stdlib's collection helpers that Kotlin source cannot call.
package unnamed

object CollectionUtils {
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
