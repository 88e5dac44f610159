// Stand-in for Compose foundation's column measure policy under the name MainTabContent uses.
package unnamed;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnPolicy columnPolicy(ValueToken arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
