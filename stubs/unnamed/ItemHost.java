// Stand-in for a lazy layout's item-provider host: the owner of its scope.
package unnamed;

public final class ItemHost {
    public ItemOwner owner;
}
