// Stand-in for Kotlin's setOf.
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetBuilders {
    private SetBuilders() {
    }

    public static Set of(String[] elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }
}
