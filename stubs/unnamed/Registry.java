// Stand-in for Compose runtime's global snapshot state, in an own small model: the lock, the id counter, every key's
// records by the id of the request that wrote them, and the ids applied globally.
package unnamed;

import java.util.HashMap;
import java.util.Objects;
import java.util.TreeMap;

public final class Registry {
    public static final Object LOCK = new Object();
    static Anchor applied = Anchor.EMPTY;
    private static long lastId;
    private static final HashMap<Object, TreeMap<Long, Object>> RECORDS = new HashMap<>();

    public static long nextId() {
        synchronized (LOCK) {
            return ++lastId;
        }
    }

    static void record(Object key, long id, Object value) {
        synchronized (LOCK) {
            RECORDS.computeIfAbsent(key, k -> new TreeMap<>()).put(id, value);
        }
    }

    /** The id of the newest record of key that is self's or in visible, and not in excluded; null if none. */
    static Long newest(Object key, long self, Anchor visible, Anchor excluded) {
        synchronized (LOCK) {
            TreeMap<Long, Object> records = RECORDS.get(key);
            if (records != null) {
                for (Long id : records.descendingKeySet()) {
                    if ((id == self || visible.contains(id)) && !excluded.contains(id)) {
                        return id;
                    }
                }
            }
            return null;
        }
    }

    static Object valueOf(Object key, Long id) {
        synchronized (LOCK) {
            return id == null ? null : RECORDS.get(key).get(id);
        }
    }

    /**
     * The keys of request whose record seen by the target changed since request began, but whose value request
     * wrote is the same: those merge without a conflict. Maps each such key to that value.
     */
    public static HashMap collect(long target, Request request, Anchor targetVisible) {
        HashMap<Object, Object> merges = new HashMap<>();
        for (Object key : request.holder.keys) {
            Long current = newest(key, target, targetVisible, Anchor.EMPTY);
            Object value = request.read(key, false);
            if (!Objects.equals(current, request.previousRecord(key)) && Objects.equals(valueOf(key, current), value)) {
                merges.put(key, value);
            }
        }
        return merges;
    }

    /** A request may be applied only while it is open: neither applied nor disposed. */
    public static void register(Request request) {
        if (request.isLocked || request.isCanceled) {
            throw new IllegalStateException("The request is no longer open");
        }
    }
}
