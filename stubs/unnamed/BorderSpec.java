// Stand-in for Compose foundation's BorderStroke (width in dp, ColorValue colour); the renderer draws no borders.
package unnamed;

public final class BorderSpec {
    public final float width;
    public final long color;

    public BorderSpec(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
