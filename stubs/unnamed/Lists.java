// Stand-in for Kotlin's list operators: element plus list, and list plus list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static List merge(Object element, List list) {
        ArrayList result = new ArrayList(list.size() + 1);
        result.add(element);
        result.addAll(list);
        return result;
    }

    public static List concat(List first, List second) {
        ArrayList result = new ArrayList(first);
        result.addAll(second);
        return result;
    }
}
