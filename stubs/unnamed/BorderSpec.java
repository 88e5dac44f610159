// Stand-in for Compose foundation's BorderStroke under the name PlayerControls uses: a StrokeSpec of one colour (a
// ColorValue long); the renderer draws no borders.
package unnamed;

public final class BorderSpec extends StrokeSpec {
    public BorderSpec(float width, long color) {
        super(width, new SolidFill(color));
    }
}
