// Stand-in for Compose UI's VectorComponent: the root group a vector painter draws, its name, tint and viewport.
package unnamed;

public final class VectorComponent {
    public final GroupComponent root;
    public final MutableState tintFilter = SnapshotStates.mutableStateOf(null);
    public final MutableState viewportSize = SnapshotStates.mutableStateOf(new SizeValue(0L));
    public String name = "";

    public VectorComponent(GroupComponent root) {
        this.root = root;
    }
}
