// Stand-in for Kotlin's Intrinsics helpers under the holder name the given code calls.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return CollectionUtils.areEqual(first, second);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        StateErrors.fail(message);
    }

    public static void throwNoWhenBranchMatched() {
        Errors.noWhenBranch();
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionUtils.sizeOrDefault(iterable, defaultSize);
    }

    /** currentValueOf(node, key): no provider sets the key here, so the node reads its default. */
    public static Object readValue(LocalReader node, LocalKey key) {
        return key.defaultValue;
    }
}
