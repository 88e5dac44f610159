// Stand-in for Compose UI's Size, boxed: width as float bits in the high 32 bits, height in the low.
package unnamed;

public final class SizeValue {
    public final long packedValue;

    public SizeValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float width(long size) {
        return OffsetValue.x(size);
    }

    public static float height(long size) {
        return OffsetValue.y(size);
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }
}
