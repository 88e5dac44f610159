// Stand-in for the Compose runtime's SnapshotIdSet as the transparent snapshot passes it: a type with its empty set.
package unnamed;

public final class ValueConverter {
    public static final ValueConverter EMPTY = new ValueConverter();
}
