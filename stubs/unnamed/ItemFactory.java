// Stand-in for a lazy layout's item factory over a scope and an item provider.
package unnamed;

public final class ItemFactory {
    public final ItemScope scope;
    public final ItemSource source;

    public ItemFactory(ItemScope scope, ItemSource source) {
        this.scope = scope;
        this.source = source;
    }
}
