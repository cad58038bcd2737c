// Stand-in for okhttp's Request.Builder and the url, body and tags types it holds.
package unnamed

class RequestDraft {
    @JvmField var url: HttpAddress? = null
    @JvmField var method: String? = "GET"
    @JvmField var body: RequestContent? = null
    @JvmField var tags: TagMap? = TagMap.EMPTY
    @JvmField var headers: HeaderListBuilder = HeaderListBuilder()
}

class HttpAddress(private val url: String) {
    override fun toString(): String = url
}

interface RequestContent

/** Tag values keyed by their type. */
class TagMap(private val tags: Map<Class<*>, Any>) {
    override fun equals(other: Any?): Boolean = other is TagMap && other.tags == tags

    override fun hashCode(): Int = tags.hashCode()

    override fun toString(): String = tags.toString()

    companion object {
        @JvmField
        val EMPTY = TagMap(emptyMap())
    }
}
