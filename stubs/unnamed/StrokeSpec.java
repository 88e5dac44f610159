// Stand-in for Compose foundation's BorderStroke with a brush (width in dp).
package unnamed;

public class StrokeSpec {
    public final float width;
    public final PaintBrush brush;

    public StrokeSpec(float width, PaintBrush brush) {
        this.width = width;
        this.brush = brush;
    }
}
