// Stand-in for Compose foundation's row measure policy.
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy rowMeasurePolicy(ValueToken arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment.gravity);
    }
}
