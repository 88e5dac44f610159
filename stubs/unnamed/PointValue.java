// Stand-in for Compose UI's Offset under the name MagnifierNode uses: an OffsetValue, its packed value also as packed.
package unnamed;

public final class PointValue extends OffsetValue {
    public final long packed;

    public PointValue(long packed) {
        super(packed);
        this.packed = packed;
    }
}
