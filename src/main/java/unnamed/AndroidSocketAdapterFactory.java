/*
 * Socket adapter factory whose createSocketAdapter ignores the given socket and returns a new
 * SocketAdapterImpl on each call.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class AndroidSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final SocketAdapter createSocketAdapter(SSLSocket socket) {
        return new SocketAdapterImpl();
    }

    // Never matches a socket.
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return false;
    }
}
