// Stand-in for Kotlin's NoWhenBranchMatchedException throw and Compose's currentValueOf, under the holder name the
// given code calls.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwNoWhenBranchMatched() {
        Errors.noWhenBranch();
    }

    /** currentValueOf(node, key): no provider sets the key here, so the node reads its default. */
    public static Object readValue(LocalReader node, LocalKey key) {
        return key.defaultValue;
    }
}
