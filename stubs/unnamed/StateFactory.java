// Stand-in for the Compose runtime's mutableStateOf under the name the text-input node uses.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static StateHolder mutableStateOf(Object value) {
        return new SnapshotState(value);
    }
}
