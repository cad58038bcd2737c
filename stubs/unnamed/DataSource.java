// Stand-in for okio's Source, with read's arguments in the order this code gives them.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import okio.Timeout;

public interface DataSource extends Closeable {
    /** Appends up to byteCount bytes to sink and returns how many, or -1 at the end. */
    long read(long byteCount, SegmentBuffer sink) throws IOException;

    Timeout timeout();
}
