// Stand-in for okhttp's Android SocketAdapter (the TLS set-up of one provider's sockets); no member is called.
package unnamed;

public interface SocketAdapter {
}
