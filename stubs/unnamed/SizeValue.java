// Stand-in for Compose UI's Size: a packed width and height (float bits, width high).
package unnamed;

public final class SizeValue {
    public final long packedValue;

    public SizeValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
