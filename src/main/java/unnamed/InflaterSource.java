/*
 * Source that decompresses a deflate stream from a BufferedInput into a SegmentBuffer, one segment
 * at a time. read feeds the upstream head segment into the Inflater, skips exactly the bytes the
 * Inflater consumed, and appends inflated bytes to the sink's writable segment. pendingInput
 * carries, across calls, the count of bytes handed to the Inflater but not yet skipped. close ends
 * the Inflater and then closes the source, once.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import okio.Timeout;

public final class InflaterSource implements DataSource {
    public final BufferedInput source;
    public final Inflater inflater;
    public boolean closed;
    /**
     * Bytes given to the Inflater through setInput and not yet skipped in the source. It must
     * track the Inflater's remaining input so the consumed count stays right.
     */
    public int pendingInput;

    public InflaterSource(BufferedInput source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final Timeout timeout() {
        return source.upstream.timeout();
    }

    @Override
    public final void close() throws IOException {
        // A second close does nothing, so the Inflater is ended only once.
        if (closed) {
            return;
        }
        inflater.end();
        closed = true;
        source.close();
    }

    @Override
    public final long read(long byteCount, SegmentBuffer sink) {
        try {
            Inflater inflater = this.inflater;
            while (!closed) {
                try {
                    // A zero count reads nothing.
                    if (byteCount == 0L) {
                        return 0L;
                    }
                    BufferSegment segment = sink.writableSegment(1);
                    // Output is capped by the count asked and the target segment's free space.
                    int maxOutput = (int) Math.min(byteCount, BufferSegment.SIZE - segment.limit);
                    boolean needsInput = inflater.needsInput();
                    BufferedInput src = this.source;
                    // New input is fed only when the Inflater asks for it, and only from the
                    // source's head segment.
                    if (needsInput && !src.exhausted()) {
                        BufferSegment head = src.buffer.head;
                        head.getClass();
                        int limit = head.limit;
                        int pos = head.pos;
                        int count = this.pendingInput = limit - pos;
                        inflater.setInput(head.data, pos, count);
                    }
                    int inflated = inflater.inflate(segment.data, segment.limit, maxOutput);
                    int pending = this.pendingInput;
                    if (pending != 0) {
                        // Skips only what the Inflater actually consumed. With 100 bytes pending
                        // and 40 remaining, 60 are skipped and 40 stay pending.
                        int consumed = pending - inflater.getRemaining();
                        this.pendingInput -= consumed;
                        src.skip(consumed);
                    }
                    // Any output is returned at once, so one call may return fewer bytes than were
                    // asked for.
                    if (inflated > 0) {
                        segment.limit += inflated;
                        sink.size += inflated;
                        return inflated;
                    } else if (segment.pos == segment.limit) {
                        // nothing was written: give the empty segment back
                        sink.head = segment.pop();
                        SegmentRecycler.recycle(segment);
                    }
                    // A finished stream, or one needing a preset dictionary, ends with -1. A
                    // source exhausted before that is an early EOF, and otherwise the loop tries
                    // again.
                    if (inflater.finished() || inflater.needsDictionary()) {
                        return -1L;
                    } else if (src.exhausted()) {
                        throw new EOFException("source exhausted prematurely");
                    }
                } catch (DataFormatException e) {
                    throw new IOException(e);
                }
            }
            // Reading after close fails here.
            throw new IllegalStateException("closed");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
