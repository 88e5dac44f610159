// Stand-in for OkHttp's DeferredSocketAdapter.Factory: picks the socket adapter for a TLS socket's provider.
package unnamed;

import javax.net.ssl.SSLSocket;

public interface ArrangementHook {
    boolean isConscryptSocket(SSLSocket sslSocket);

    TlsSocketAdapter getSocketAdapter(SSLSocket socket) throws NoSuchMethodException;
}
