package unnamed;

/** The playback state under the name the favourite toggle reads it by. */
public class ViewState extends PlaybackState {
    public ViewState(Copy status) {
        super(status);
    }
}
