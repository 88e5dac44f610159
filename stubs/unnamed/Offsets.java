// Stand-in for Compose UI's Offset arithmetic on packed offsets (x float bits high, y float bits low).
package unnamed;

public final class Offsets {
    private Offsets() {
    }

    public static long minus(long offset, long other) {
        return OffsetValue.pack(OffsetValue.x(offset) - OffsetValue.x(other), OffsetValue.y(offset) - OffsetValue.y(other));
    }
}
