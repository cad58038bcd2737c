// Stand-in for okhttp's HTTP/2 frame reader (Http2Reader): reads one frame a call and hands it to the handler.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface FrameReader extends Closeable {
    /** Reads the next frame; false at the end of the stream, or when a required SETTINGS frame is missing. */
    boolean nextFrame(boolean requireSettings, ConnectionHandler handler) throws IOException;
}
