// Stand-in for Compose UI's IntSize, boxed: width in the high 32 bits, height in the low.
package unnamed;

public final class SizeHolder {
    public final long size;

    public SizeHolder(long size) {
        this.size = size;
    }
}
