// Stand-in for OkHttp's SocketAdapter: the TLS extensions of one socket provider.
package unnamed;

public interface TlsSocketAdapter {
}
