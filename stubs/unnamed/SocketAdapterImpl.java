// Stand-in for the socket adapter of one TLS provider in okhttp's Android platform; no member is called.
package unnamed;

public final class SocketAdapterImpl implements SocketAdapter {
}
