// Stand-in for Compose UI's Measurable.layoutId.
package unnamed;

public final class LayoutIdHelper {
    private LayoutIdHelper() {
    }

    public static Object getLayoutId(MeasurableChild child) {
        return child.layoutId;
    }
}
