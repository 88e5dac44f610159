// Stand-in for Compose UI's SolidColor brush (a ColorValue long).
package unnamed;

public final class SolidFill implements PaintBrush {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
