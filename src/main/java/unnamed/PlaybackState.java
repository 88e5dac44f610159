package unnamed;

/**
 * The playback state as the player screen shows it (also ViewState and PlayerSnapshot): the published state
 * ({@link Copy}) with the current track's duration; the track is also the selection the favourite acts on.
 */
public class PlaybackState {
    public final FetchParams track;
    public final Selection selection;
    public final boolean isPlaying;
    public final long position;
    public final long duration;
    public final int repeatMode;
    public final boolean shuffleEnabled;
    /** The sleep timer's end, in wall-clock milliseconds, or null when it is off. */
    public final Long sleepTimer;

    public PlaybackState(Copy status) {
        track = status.getCurrentTrack();
        selection = track;
        isPlaying = status.isPlaying();
        position = status.getPositionMs();
        duration = track != null ? track.durationMs : 0L;
        repeatMode = status.getRepeatMode();
        shuffleEnabled = status.getShuffleEnabled();
        sleepTimer = status.getSleepTimerEndTime();
    }
}
