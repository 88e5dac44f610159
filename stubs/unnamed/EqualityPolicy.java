// Stand-in for the Compose runtime's SnapshotMutationPolicy: when a state write counts as no change.
package unnamed;

import java.util.Objects;

public interface EqualityPolicy {
    EqualityPolicy STRUCTURAL_EQUAL = Objects::equals;
    EqualityPolicy NEVER_EQUAL = (first, second) -> false;

    boolean areEqual(Object first, Object second);
}
