// Stand-in for foundation's BorderStroke(width, color) as CompositePolicy calls it.
package unnamed;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static StrokeSpec borderStroke(float width, long color) {
        return Borders.border(width, color);
    }
}
