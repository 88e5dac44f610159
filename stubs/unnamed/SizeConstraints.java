// Stand-in for the bitmap size limits of Media3's session on API 29: the largest side per orientation.
package unnamed;

public final class SizeConstraints {
    public final int count;
    public final int[] maxSizes;

    public SizeConstraints(int count, int[] maxSizes) {
        this.count = count;
        this.maxSizes = maxSizes;
    }
}
