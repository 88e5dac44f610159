// Stand-in for a Kotlin data class's hashCode step for a Boolean property.
package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
