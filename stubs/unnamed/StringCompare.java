// Stand-in for Kotlin's Intrinsics.areEqual under the name the preset code calls.
package unnamed;

import java.util.Objects;

public final class StringCompare {
    private StringCompare() {
    }

    public static boolean same(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
