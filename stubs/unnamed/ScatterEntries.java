// Stand-in for androidx.collection's MutableScatterMap as a scan reads it: slot values, and one metadata byte a slot
// (eight a word; 0x80 marks an empty slot).
package unnamed;

import java.util.Arrays;

public final class ScatterEntries {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public Object[] elements = new Object[0];
    public long[] metadata = {EMPTY_GROUP};

    public void removeAll() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, EMPTY_GROUP);
    }
}
