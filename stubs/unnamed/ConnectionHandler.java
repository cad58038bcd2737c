// Stand-in for okhttp's HTTP/2 connection as its reader loop hands it frames and closes it.
package unnamed;

import java.io.IOException;

public interface ConnectionHandler {
    /** Closes the connection with connectionCode and its streams with streamCode. */
    void close(ProtocolErrorCode connectionCode, ProtocolErrorCode streamCode, IOException cause);
}
