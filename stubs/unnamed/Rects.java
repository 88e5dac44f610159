// Stand-in for Compose UI's Rect(offset, size) on packed float pairs.
package unnamed;

public final class Rects {
    private Rects() {
    }

    public static Region fromOffsetAndSize(long offset, long size) {
        float left = OffsetValue.x(offset);
        float top = OffsetValue.y(offset);
        return new Region(left, top, left + SizeValue.width(size), top + SizeValue.height(size));
    }
}
