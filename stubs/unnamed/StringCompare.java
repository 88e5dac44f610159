// Stand-in for Kotlin's Intrinsics.areEqual under the name the preset code calls: CollectionUtils'.
package unnamed;

public final class StringCompare {
    private StringCompare() {
    }

    public static boolean same(Object first, Object second) {
        return CollectionUtils.areEqual(first, second);
    }
}
