// Stand-in for Kotlin's coerceIn.
package unnamed;

public final class MathUtil {
    private MathUtil() {
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }
}
