// Stand-in for Media3's EventDispatcher.HandlerAndListener: a listener of the bandwidth meter.
package unnamed;

public final class ListenerEntry {
    public final Object listener;
    public boolean released;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
