// Stand-in for a placed lazy-layout item: the measured item, its extra entries and its placer.
package unnamed;

import java.util.List;

public final class PlacedItem {
    public final MeasuredItem item;
    public final List entries;
    public final ItemPlacer placer;

    public PlacedItem(MeasuredItem item, List entries, ItemPlacer placer) {
        this.item = item;
        this.entries = entries;
        this.placer = placer;
    }
}
