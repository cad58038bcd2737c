package unnamed;

import javax.net.ssl.SSLSocket;

public final class AndroidSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final SocketAdapter createSocketAdapter(SSLSocket socket) {
        return new SocketAdapterImpl();
    }

    // Reads the support flag but never matches a socket.
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        boolean supported = ProviderPlatform.supported;
        return false;
    }
}
