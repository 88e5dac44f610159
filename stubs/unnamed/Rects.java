// Stand-in for Compose UI's Rect(offset, size) on packed float pairs.
package unnamed;

public final class Rects {
    private Rects() {
    }

    public static Region fromOffsetAndSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Region(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
