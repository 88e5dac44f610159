/*
 * Holds listener lists, a kind tag and a payload set by its constructors. The source and host
 * constructors both delegate to the boolean one, which stores the enabled flag and creates the
 * copy-on-write pending list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public byte kind;
    public Object payload;
    public final ArrayList listeners = new ArrayList();
    public boolean enabled;
    public final CopyOnWriteArrayList pendingListeners;

    private final void clearPending() {
    }

    private final void remove(RegistryListener listener) {
    }

    private final void insert(RegistryListener listener) {
    }

    public final void flush() {
    }

    public final void register(RegistryListener listener) {
    }

    public final void unregister(RegistryListener listener) {
    }

    /**
     * A registry built from a source starts with enabled false and kind 0.
     */
    public ListenerRegistry(ListenerSource source) {
        this(false);
        kind = 0;
        this.payload = source;
    }

    /**
     * A registry built from a host starts with enabled true and kind 1.
     */
    public ListenerRegistry(ListenerHost host) {
        this(true);
        kind = 1;
        this.payload = host;
    }

    public ListenerRegistry(boolean enabled) {
        this.enabled = enabled;
        this.pendingListeners = new CopyOnWriteArrayList();
    }
}
