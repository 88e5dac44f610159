// Stand-in for Kotlin's coerceIn on ints and floats under the holder name the given code calls: MathUtil's.
package unnamed;

public final class RangeMath {
    private RangeMath() {
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return MathUtil.clampInt(value, minimum, maximum);
    }

    public static float clamp(float value, float min, float max) {
        return MathUtil.coerceIn(value, min, max);
    }
}
