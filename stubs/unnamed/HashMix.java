// Stand-in for Kotlin's compiled string concatenation and a data class's hash folding, as the given code calls them.
package unnamed;

public final class HashMix {
    private HashMix() {
    }

    public static String format(String prefix, int value) {
        return Texts.concat(prefix, value);
    }

    /** Adds a long field's hash, then multiplies. */
    public static int hashLong(int accumulated, int multiplier, long value) {
        return (accumulated + Long.hashCode(value)) * multiplier;
    }
}
