// Stand-in for Compose UI's Density: pixels per dp, dp to px and back. Identifier and LayoutScope are its other names.
package unnamed;

public interface Density extends Identifier, LayoutScope {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** A DpSize packed in a long as a Size in px; an unspecified size stays unspecified. */
    default long toPxSize(long dpSize) {
        if (dpSize == OffsetValue.UNSPECIFIED) {
            return dpSize;
        }
        return OffsetValue.pack(toPx(SizeValue.width(dpSize)), toPx(SizeValue.height(dpSize)));
    }

    /** An IntOffset in px as an Offset in dp. */
    default long toLocalOffset(long intOffset) {
        return OffsetValue.pack((int) (intOffset >> 32) / getDensity(), (int) intOffset / getDensity());
    }
}
