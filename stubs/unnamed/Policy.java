// Stand-in for the Compose runtime's SnapshotMutationPolicy: whether a state write changes the value.
package unnamed;

public interface Policy {
    boolean areEqual(Object left, Object right);
}
