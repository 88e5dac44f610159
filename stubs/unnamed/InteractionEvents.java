// Stand-in for Compose foundation's MutableInteractionSource, reduced to whether the component holds focus.
package unnamed;

public final class InteractionEvents extends InteractionSource {
    public final MutableState focused = SnapshotStates.mutableStateOf(false);
}
