// Stand-in for a lazy layout's item provider built from its host, items and factory.
package unnamed;

public final class ItemContent {
    public final ItemHost host;
    public final ItemSource source;
    public final ItemFactory factory;

    public ItemContent(ItemHost host, ItemSource source, ItemFactory factory) {
        this.host = host;
        this.source = source;
        this.factory = factory;
    }
}
