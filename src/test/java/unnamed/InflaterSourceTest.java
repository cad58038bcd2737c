/*
 * Checks that InflaterSource inflates deflate data pulled from a BufferedInput over a StreamSource
 * into a SegmentBuffer. The helpers compress with Deflater, wrap the bytes in that chain with a
 * fresh Inflater, and drain the source, copying its segments into one array. The tests cover a
 * payload that needs several reads, the byte count each read returns, truncated and undecodable
 * input, and a repeated close.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import okio.Timeout;
import org.junit.Test;

public class InflaterSourceTest {
    /**
     * The loop is needed because each deflate call fills at most one 1024-byte chunk; end releases
     * the deflater's native memory.
     */
    private static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        while (!deflater.finished()) {
            out.write(chunk, 0, deflater.deflate(chunk));
        }
        deflater.end();
        return out.toByteArray();
    }

    private static InflaterSource over(byte[] compressed) {
        StreamSource upstream = new StreamSource(new ByteArrayInputStream(compressed), new Timeout());
        return new InflaterSource(new BufferedInput(upstream), new Inflater());
    }

    private static byte[] readAll(InflaterSource source, int[] reads) throws IOException {
        SegmentBuffer sink = new SegmentBuffer();
        // Asks for up to 8192 bytes per call until the source returns -1 for the end, counting the
        // calls that gave data.
        while (source.read(8192L, sink) != -1L) {
            reads[0]++;
        }
        byte[] out = new byte[(int) sink.size];
        int offset = 0;
        // Walks the segment chain from the head, copying each segment's bytes from pos up to
        // limit. Stopping when the array is full keeps the loop from stepping past the last
        // segment.
        for (BufferSegment segment = sink.head; offset < out.length; segment = segment.next) {
            System.arraycopy(segment.data, segment.pos, out, offset, segment.limit - segment.pos);
            offset += segment.limit - segment.pos;
        }
        return out;
    }

    @Test
    public void inflatesAPayloadLargerThanOneSegmentReadByRead() throws IOException {
        // A repeating byte pattern: for example, index 9 gives 279 % 251 = 28, so the data is not
        // all zeros.
        byte[] original = new byte[30000];
        for (int i = 0; i < original.length; i++) {
            original[i] = (byte) (i * 31 % 251);
        }
        int[] reads = {0};
        InflaterSource source = over(deflate(original));

        assertArrayEquals(original, readAll(source, reads));
        // 30000 bytes at no more than 8192 per read take at least 4 reads.
        assertTrue(reads[0] >= 4);
        source.close();

        // A read gives no more than the count asked, and none for a zero count.
        InflaterSource counted = over(deflate(original));
        SegmentBuffer sink = new SegmentBuffer();
        // A zero count reads nothing and returns 0; a count of 10 adds exactly 10 bytes to the
        // sink.
        assertEquals(0L, counted.read(0L, sink));
        assertEquals(10L, counted.read(10L, sink));
        assertEquals(10L, sink.size);
    }

    @Test
    public void truncatedOrCorruptInputFails() {
        byte[] compressed = deflate("the quick brown fox jumps over the lazy dog, twice over".getBytes());
        // Half of the deflate stream ends before the inflater finishes, which shows up as an
        // EOFException.
        InflaterSource truncated = over(Arrays.copyOf(compressed, compressed.length / 2));
        assertThrows(EOFException.class, () -> readAll(truncated, new int[1]));

        byte[] corrupt = {(byte) 0x78, (byte) 0x9c, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff};
        // Bytes the inflater cannot decode surface as an IOException that wraps the
        // DataFormatException.
        IOException failure = assertThrows(IOException.class, () -> readAll(over(corrupt), new int[1]));
        assertTrue(failure.getCause() instanceof java.util.zip.DataFormatException);
    }

    @Test
    public void secondCloseDoesNothing() throws IOException {
        int[] closes = {0};
        StreamSource bytes = new StreamSource(new ByteArrayInputStream(deflate(new byte[10])), new Timeout());
        // Passes reads and the timeout through to the byte stream, and only counts how often close
        // is called.
        DataSource upstream = new DataSource() {
            @Override
            public long read(long byteCount, SegmentBuffer sink) throws IOException {
                return bytes.read(byteCount, sink);
            }

            @Override
            public Timeout timeout() {
                return bytes.timeout();
            }

            @Override
            public void close() {
                closes[0]++;
            }
        };
        InflaterSource source = new InflaterSource(new BufferedInput(upstream), new Inflater());

        source.close();
        // The second close must not close the upstream again, and reading after close throws.
        source.close();
        assertEquals(1, closes[0]);
        assertThrows(IllegalStateException.class, () -> source.read(8192L, new SegmentBuffer()));
    }
}
