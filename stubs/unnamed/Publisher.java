// Stand-in for a publisher as a merged lambda uses it: its subscriber set.
package unnamed;

public final class Publisher {
    public ItemHandler<Subscriber> subscribers;
}
