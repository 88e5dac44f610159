// Stand-in for Kotlin's Iterable.contains.
package unnamed;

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
}
