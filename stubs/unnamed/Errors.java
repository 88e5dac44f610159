// Stand-in for Kotlin's NoWhenBranchMatchedException throw helper.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Errors {
    private Errors() {
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
