// Stand-in for Compose foundation's row measure policy under the name MainTabContent uses.
package unnamed;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowPolicy rowPolicy(ValueToken arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
