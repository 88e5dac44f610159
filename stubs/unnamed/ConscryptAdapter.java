// Stand-in for OkHttp's AndroidSocketAdapter: the adapter for one OpenSSLSocketImpl class.
package unnamed;

public final class ConscryptAdapter implements TlsSocketAdapter {
    public final Class<?> socketClass;

    public ConscryptAdapter(Class<?> socketClass) {
        this.socketClass = socketClass;
    }
}
