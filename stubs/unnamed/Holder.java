// Stand-in for Compose runtime's modified set (a MutableScatterSet): the keys a request has written.
package unnamed;

import java.util.LinkedHashSet;

public final class Holder {
    public int count;
    final LinkedHashSet<Object> keys = new LinkedHashSet<>();

    public void add(Object key) {
        if (keys.add(key)) {
            count++;
        }
    }

    public void addAll(Holder other) {
        for (Object key : other.keys) {
            add(key);
        }
    }

    /** The set's storage as ScatterSet lays it out: the elements and a metadata byte per slot. */
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];
}
