// Stand-in for material3's RadioButtonColors (colours as ColorValue longs).
package unnamed;

/**
 * Compares by identity, unlike material3's RadioButtonColors, which compares its colours.
 */
public final class SelectionColors {
    public final long selectedColor;
    public final long unselectedColor;
    public final long disabledSelectedColor;
    public final long disabledUnselectedColor;

    public SelectionColors(long selectedColor, long unselectedColor, long disabledSelectedColor, long disabledUnselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.disabledSelectedColor = disabledSelectedColor;
        this.disabledUnselectedColor = disabledUnselectedColor;
    }
}
