// Stand-in for Compose foundation's Arrangement.Horizontal: places children along a row in a layout direction.
package unnamed;

public interface HorizontalPolicy {
    void arrange(LayoutScope layoutScope, int totalSize, int[] sizes, Direction direction, int[] outPosition);
}
