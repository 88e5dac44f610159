// Stand-in for Compose UI's DrawContext: the packed size of the area being drawn and the canvas drawn on.
package unnamed;

public final class DrawContext {
    private final long size;
    private final CanvasHandle canvas;

    public DrawContext(long size, CanvasHandle canvas) {
        this.size = size;
        this.canvas = canvas;
    }

    public long size() {
        return size;
    }

    public CanvasHandle getCanvas() {
        return canvas;
    }
}
