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

    /** One read's own cache: the strings it interned so far and their total length. */
    public final HashMap<String, String> entries = new HashMap<>();
    public int totalLength;

    /** kind is the tag of the merged class the reader names; this cache has one kind. */
    public StringCache(byte kind) {
    }
}
