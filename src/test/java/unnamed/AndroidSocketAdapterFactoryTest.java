/*
 * Checks that the factory creates an adapter for a default-context SSLSocket, while matchesSocket
 * rejects that same socket.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import org.junit.Test;

public class AndroidSocketAdapterFactoryTest {
    @Test
    public void createsAnAdapterAndMatchesNoSocket() throws Exception {
        SocketAdapterFactory factory = new AndroidSocketAdapterFactory();
        // The socket is never connected; try-with-resources closes it.
        try (SSLSocket socket = (SSLSocket) SSLContext.getDefault().getSocketFactory().createSocket()) {
            assertNotNull(factory.createSocketAdapter(socket));
            assertFalse(factory.matchesSocket(socket));
        }
    }
}
