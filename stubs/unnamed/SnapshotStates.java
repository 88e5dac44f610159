// Stand-in for the Compose runtime's mutableStateOf.
package unnamed;

public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }
}
