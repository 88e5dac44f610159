// Stand-in for the hash folding of a Kotlin data class's hashCode: adds a String field's hash, then multiplies.
package unnamed;

public final class Hashing {
    private Hashing() {
    }

    public static int hashString(int accumulated, int multiplier, String value) {
        return (accumulated + value.hashCode()) * multiplier;
    }
}
