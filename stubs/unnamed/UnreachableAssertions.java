// Stand-in for the throw Kotlin puts after a call that never returns.
package unnamed;

import kotlin.KotlinNothingValueException;

public final class UnreachableAssertions {
    private UnreachableAssertions() {
    }

    public static void fail() {
        throw new KotlinNothingValueException();
    }
}
