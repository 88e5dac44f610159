// Stand-in for Compose foundation's RoundedCornerShape, by corner percent; the renderer draws no shapes.
package unnamed;

public final class RoundedShape implements SpanStyle {
    public final int percent;

    public RoundedShape(int percent) {
        this.percent = percent;
    }
}
