// Stand-in for Kotlin's throw of NoWhenBranchMatchedException under the name DrawablePainter calls: Errors'.
package unnamed;

public final class MissingBranch {
    private MissingBranch() {
    }

    public static void report() {
        Errors.noWhenBranch();
    }
}
