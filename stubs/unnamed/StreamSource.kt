// Stand-in for okio's InputStreamSource: a DataSource over an InputStream.
package unnamed

import java.io.IOException
import java.io.InputStream
import okio.Timeout

class StreamSource(private val input: InputStream, private val timeout: Timeout) : DataSource {
    @Throws(IOException::class)
    override fun read(byteCount: Long, sink: SegmentBuffer): Long {
        if (byteCount == 0L) return 0L
        // Okio also checks the timeout and rejects a negative byteCount before reading, but this
        // stub does neither.
        val tail = sink.writableSegment(1)
        val max = minOf(byteCount, (BufferSegment.SIZE - tail.limit).toLong()).toInt()
        val read = input.read(tail.data, tail.limit, max)
        if (read == -1) {
            if (tail.pos == tail.limit) {
                // an empty tail that got nothing is given back
                sink.head = tail.pop()
                SegmentRecycler.recycle(tail)
            }
            return -1L
        }
        tail.limit += read
        sink.size += read
        return read.toLong()
    }

    override fun timeout(): Timeout = timeout

    @Throws(IOException::class)
    override fun close() = input.close()
}
