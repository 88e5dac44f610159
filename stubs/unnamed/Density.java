// Stand-in for Compose UI's Density: dp to px and back.
package unnamed;

public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    /** A DpSize packed in a long as a Size in px; an unspecified size stays unspecified. */
    public long toPxSize(long dpSize) {
        if (dpSize == OffsetValue.UNSPECIFIED) {
            return dpSize;
        }
        return OffsetValue.pack(toPx(SizeValue.width(dpSize)), toPx(SizeValue.height(dpSize)));
    }

    /** An IntOffset in px as an Offset in dp. */
    public long toLocalOffset(long intOffset) {
        return OffsetValue.pack((int) (intOffset >> 32) / density, (int) intOffset / density);
    }
}
