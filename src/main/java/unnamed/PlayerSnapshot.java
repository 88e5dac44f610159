package unnamed;

/** The playback state under the name the main screen keeps it by. */
public final class PlayerSnapshot extends ViewState {
    public PlayerSnapshot(Copy status) {
        super(status);
    }
}
