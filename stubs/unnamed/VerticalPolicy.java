// Stand-in for Compose foundation's Arrangement.Vertical: places children down a column.
package unnamed;

public interface VerticalPolicy {
    void placeVertically(LayoutScope layoutScope, int totalSize, int[] sizes, int[] outPosition);
}
