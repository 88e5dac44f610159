// Stand-in for Kotlin's compiled string concatenation as the given code calls it.
package unnamed;

public final class HashMix {
    private HashMix() {
    }

    public static String format(String prefix, int value) {
        return prefix + value;
    }

    /** Kotlin's null check of a value that the code goes on to use. */
    public static void fail(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
