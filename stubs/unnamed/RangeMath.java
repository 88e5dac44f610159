// Stand-in for Kotlin's coerceIn on ints and floats.
package unnamed;

public final class RangeMath {
    private RangeMath() {
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
