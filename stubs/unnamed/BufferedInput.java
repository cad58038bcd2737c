// Stand-in for okio's RealBufferedSource: reads from upstream into buffer a segment at a time.
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import okio.ByteString;

public final class BufferedInput implements Closeable {
    public final DataSource upstream;
    public final SegmentBuffer buffer = new SegmentBuffer();
    private boolean closed;

    public BufferedInput(DataSource upstream) {
        this.upstream = upstream;
    }

    /** True when the buffer is empty and upstream has nothing more. */
    public boolean exhausted() throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        return buffer.size == 0 && upstream.read(BufferSegment.SIZE, buffer) == -1;
    }

    public void skip(long byteCount) throws IOException {
        while (byteCount > 0) {
            byteCount -= take(null, 0, (int) Math.min(byteCount, BufferSegment.SIZE));
        }
    }

    /** Reads a big-endian int. */
    public int readInt() throws IOException {
        byte[] bytes = new byte[4];
        readFully(bytes);
        return (bytes[0] & 0xff) << 24 | (bytes[1] & 0xff) << 16 | (bytes[2] & 0xff) << 8 | (bytes[3] & 0xff);
    }

    /**
     * Bytes are consumed a segment at a time, so a stream that ends early throws EOFException
     * after the bytes already taken are gone; okio's readByteString and readInt first require the
     * whole count and leave the buffer unread when they throw.
     */
    public ByteString readBytes(long byteCount) throws IOException {
        byte[] bytes = new byte[(int) byteCount];
        readFully(bytes);
        return ByteString.of(bytes);
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        upstream.close();
        buffer.head = null;
        buffer.size = 0;
    }

    private void readFully(byte[] target) throws IOException {
        int offset = 0;
        while (offset < target.length) {
            offset += take(target, offset, target.length - offset);
        }
    }

    // Moves up to count bytes out of the head segment (into target unless it is null), refilling first.
    private int take(byte[] target, int offset, int count) throws IOException {
        if (exhausted()) {
            throw new EOFException();
        }
        BufferSegment head = buffer.head;
        int n = Math.min(count, head.limit - head.pos);
        if (target != null) {
            System.arraycopy(head.data, head.pos, target, offset, n);
        }
        head.pos += n;
        buffer.size -= n;
        if (head.pos == head.limit) {
            buffer.head = head.pop();
            SegmentRecycler.recycle(head);
        }
        return n;
    }
}
