// Stand-in for the compiled draw lambda that fills a shape with a produced colour; the renderer draws no shapes.
package unnamed;

public final class ClipWrapper {
    public final OutlineShape shape;
    public final ValueComputation color;

    public ClipWrapper(OutlineShape shape, ValueComputation color, byte kind) {
        this.shape = shape;
        this.color = color;
    }
}
