// Stand-in for Kotlin's Float.roundToInt under the holder name the painter calls.
package unnamed;

public final class Rounding {
    private Rounding() {
    }

    public static int roundToInt(float value) {
        return MathUtils.roundToInt(value);
    }
}
