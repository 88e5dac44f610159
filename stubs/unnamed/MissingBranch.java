// Stand-in for Kotlin's throw of NoWhenBranchMatchedException.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class MissingBranch {
    private MissingBranch() {
    }

    public static void report() {
        throw new NoWhenBranchMatchedException();
    }
}
