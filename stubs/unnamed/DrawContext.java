// Stand-in for Compose UI's DrawContext: the packed size of the area being drawn.
package unnamed;

public final class DrawContext {
    private final long size;

    public DrawContext(long size) {
        this.size = size;
    }

    public long size() {
        return size;
    }
}
