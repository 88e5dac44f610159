// Stand-in for Compose foundation's border modifier element; the renderer draws no borders.
package unnamed;

public final class BorderElement extends UiModifier {
    public final float width;
    public final PaintBrush brush;
    public final OutlineShape shape;

    public BorderElement(float width, PaintBrush brush, OutlineShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
