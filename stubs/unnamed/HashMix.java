// Stand-in for the hash folding of a Kotlin data class's hashCode: adds a long field's hash, then multiplies.
package unnamed;

public final class HashMix {
    private HashMix() {
    }

    public static int hashLong(int accumulated, int multiplier, long value) {
        return (accumulated + Long.hashCode(value)) * multiplier;
    }
}
