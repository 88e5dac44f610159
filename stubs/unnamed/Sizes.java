// Stand-in for Compose UI's IntSize.center.
package unnamed;

public final class Sizes {
    private Sizes() {
    }

    /** The centre of an IntSize as an IntOffset: x in the high 32 bits, y in the low. */
    public static long center(long intSize) {
        return (long) ((int) (intSize >> 32) / 2) << 32 | ((int) intSize / 2) & 0xFFFFFFFFL;
    }
}
