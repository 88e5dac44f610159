// Stand-in for Compose UI's Color: here a long holding an ARGB colour, or unspecified.
package unnamed;

public class ColorValue {
    public static final long black = 0xFF000000L;
    public static final long transparent = 0L;
    /** No colour: outside every ARGB value. */
    public static final long unspecified = 1L << 32;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return (long) Math.round(alpha * 255f) << 24 | color & 0xFFFFFFL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    public static final long TRANSPARENT = transparent;
}
