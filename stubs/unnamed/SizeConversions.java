// Stand-in for Compose UI's IntSize.toSize: two packed ints to two packed floats.
package unnamed;

public final class SizeConversions {
    private SizeConversions() {
    }

    public static long toSize(long intSize) {
        return (long) Float.floatToRawIntBits((float) (int) (intSize >> 32)) << 32 | Float.floatToRawIntBits((float) (int) intSize) & 0xFFFFFFFFL;
    }
}
