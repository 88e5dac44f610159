// Stand-in for the Compose runtime's State as animations and rememberUpdatedState give it: the one state class.
package unnamed;

public class AnimatedState extends SnapshotState {
    public AnimatedState(Object value) {
        super(value);
    }
}
