// Stand-in for okhttp's Android DeferredSocketAdapter.Factory: tells whether a TLS provider owns a socket.
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket socket);

    SocketAdapter createSocketAdapter(SSLSocket socket);
}
