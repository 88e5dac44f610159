package unnamed;

import java.util.HashMap;

/**
 * Strings interned while saved queues are read, shared until the playback service ends.
 */
public final class StringCache {
    private static final HashMap<String, String> interned = new HashMap<>();

    public static void clear() {
        synchronized (interned) {
            interned.clear();
        }
    }
}
