// Stand-in for okhttp's Headers, its builder and its rule of which header values are sensitive.
package unnamed

class HeaderList(private val pairs: List<Pair<String, String>>) : Iterable<Pair<String, String>> {
    fun size(): Int = pairs.size

    override fun iterator(): Iterator<Pair<String, String>> = pairs.iterator()

    fun newBuilder(): HeaderListBuilder {
        val builder = HeaderListBuilder()
        for ((name, value) in pairs) builder.add(name, value)
        return builder
    }
}

class HeaderListBuilder {
    private val pairs = ArrayList<Pair<String, String>>()

    /**
     * Unlike okhttp, nothing is checked here, while okhttp throws on an empty name or on
     * characters not allowed in a header.
     */
    fun add(name: String, value: String): HeaderListBuilder {
        pairs.add(name to value)
        return this
    }

    fun build(): HeaderList = HeaderList(pairs.toList())
}

object HeaderRules {
    private val sensitive = listOf("Authorization", "Cookie", "Proxy-Authorization", "Set-Cookie")

    fun isSensitive(name: String?): Boolean = sensitive.any { it.equals(name, ignoreCase = true) }
}
