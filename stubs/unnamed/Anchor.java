// Stand-in for Compose runtime's SnapshotIdSet. In this model it is kept as the set of request ids whose records a
// request sees (the complement of Compose's invalid set), so put, add and union all widen it.
package unnamed;

import java.util.TreeSet;

public final class Anchor {
    public static final Anchor EMPTY = new Anchor(new TreeSet<>());

    private final TreeSet<Long> ids;

    private Anchor(TreeSet<Long> ids) {
        this.ids = ids;
    }

    public Anchor put(long id) {
        TreeSet<Long> copy = new TreeSet<>(ids);
        copy.add(id);
        return new Anchor(copy);
    }

    public Anchor add(Anchor other) {
        return union(other);
    }

    public Anchor union(Anchor other) {
        TreeSet<Long> copy = new TreeSet<>(ids);
        copy.addAll(other.ids);
        return new Anchor(copy);
    }

    public boolean contains(long id) {
        return ids.contains(id);
    }
}
