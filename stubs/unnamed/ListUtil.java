// Stand-in for Kotlin's List.getOrNull and Iterable.toSet.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ListUtil {
    private ListUtil() {
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        // Kotlin's set can be changed through a cast, but this one throws.
        return Collections.unmodifiableSet(set);
    }
}
