// Stand-in for Compose UI's Offset, boxed: x as float bits in the high 32 bits, y in the low.
package unnamed;

public class OffsetValue {
    /** Two NaN floats: an unspecified offset or size. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long packedValue;

    public OffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long addOffsets(long first, long second) {
        return pack(x(first) + x(second), y(first) + y(second));
    }
}
