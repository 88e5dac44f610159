// Stand-in for Kotlin's coerceIn on ints.
package unnamed;

public final class RangeMath {
    private RangeMath() {
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }
}
