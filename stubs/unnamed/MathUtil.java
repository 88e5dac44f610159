// Stand-in for Kotlin's coerceIn.
package unnamed;

public final class MathUtil {
    private MathUtil() {
    }

    /**
     * Kotlin's coerceIn throws when minimum exceeds maximum; this stub returns minimum instead.
     */
    public static float coerceIn(float value, float minimum, float maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }

    public static long clampLong(long value, long minimum, long maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }

    public static float clampFloat(float value, float minimum, float maximum) {
        return coerceIn(value, minimum, maximum);
    }
}
