// Stand-in for Compose UI's IntSize.toSize: two packed ints to two packed floats.
package unnamed;

public final class SizeConversions {
    private SizeConversions() {
    }

    public static long toSize(long intSize) {
        return OffsetValue.pack((int) (intSize >> 32), (int) intSize);
    }
}
