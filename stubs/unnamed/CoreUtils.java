// Stand-in for Compose runtime helpers: the path of groups down to a group (traceForGroup), and a boxed value
// as a long.
package unnamed;

import java.util.ArrayList;

public final class CoreUtils {
    private CoreUtils() {
    }

    /** The groups from the root down to group (field 3 of each is its size in groups), then the slot if any. */
    public static ArrayList pathTo(TableReader reader, int group, Integer slot) {
        ArrayList path = new ArrayList();
        int current = 0;
        while (current <= group && current < reader.size) {
            int end = current + reader.groups[current * 5 + 3];
            if (group < end) {
                path.add(current);
                current++;
            } else {
                current = end;
            }
        }
        if (slot != null) {
            path.add(slot);
        }
        return path;
    }

    public static long adjust(Object value) {
        return ((Number) value).longValue();
    }
}
