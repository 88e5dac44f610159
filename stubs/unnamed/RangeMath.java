// Stand-in for Kotlin's coerceIn on floats.
package unnamed;

public final class RangeMath {
    private RangeMath() {
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
