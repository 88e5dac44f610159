// Stand-in for Compose foundation's BorderStroke(width, color).
package unnamed;

public final class Borders {
    private Borders() {
    }

    public static BorderSpec border(float width, long color) {
        return new BorderSpec(width, color);
    }
}
