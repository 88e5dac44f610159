// Stand-in for the Compose runtime's snapshot MutableState: one class for every state name the given code uses.
// A read during a composition notes its host; a write of a different value schedules that host's recomposition.
package unnamed;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class SnapshotState implements MutableEntry, MapEntry, ValueCell, StateHolder, ValueState {
    private final Set<ComposeHost> readers = new CopyOnWriteArraySet<>();
    private volatile Object value;

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        Composer composer = Composer.current;
        if (composer != null) {
            readers.add(composer.host);
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (policy.areEqual(this.value, value)) {
            return;
        }
        this.value = value;
        for (ComposeHost host : readers) {
            host.invalidate();
        }
    }

    /** Decides when a write is no change; structural equality unless the state was made with another policy. */
    private EqualityPolicy policy = EqualityPolicy.STRUCTURAL_EQUAL;

    public SnapshotState(Object value, EqualityPolicy policy) {
        this(value);
        this.policy = policy;
    }
}
