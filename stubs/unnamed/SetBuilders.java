// Stand-in for Kotlin's setOf under the name MainTabContent uses: SetFactory's.
package unnamed;

import java.util.Set;

public final class SetBuilders {
    private SetBuilders() {
    }

    public static Set of(String[] elements) {
        return SetFactory.setOf(elements);
    }
}
