// Stand-in for Kotlin's Intrinsics.areEqual and foundation's BorderStroke(width, color) as CompositePolicy calls them.
package unnamed;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return CollectionUtils.areEqual(first, second);
    }

    public static StrokeSpec borderStroke(float width, long color) {
        return Borders.border(width, color);
    }
}
