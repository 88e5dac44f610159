// Stand-in for Compose UI's VectorPainter: the painter of an ImageVector's component tree, its size and mirroring.
// The renderer draws no icons, so it is not drawn.
package unnamed;

public final class VectorPainter {
    public final VectorComponent vector;
    public final MutableState size = SnapshotStates.mutableStateOf(new SizeValue(0L));
    public final MutableState autoMirror = SnapshotStates.mutableStateOf(false);

    public VectorPainter(GroupComponent root) {
        this.vector = new VectorComponent(root);
    }
}
