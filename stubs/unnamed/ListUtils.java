// Stand-in for Kotlin's Iterable.contains.
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ListUtils {
    private ListUtils() {
    }

    public static boolean containsItem(Iterable items, Object item) {
        for (Object each : items) {
            if (Objects.equals(each, item)) {
                return true;
            }
        }
        return false;
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
