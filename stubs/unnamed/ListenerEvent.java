// Stand-in for Media3's player listener events (the ListenerSet.Event lambdas): kind picks the callback, value is
// what it reports.
package unnamed;

public final class ListenerEvent implements PlaybackAction {
    public final int kind;
    public final Object value;

    /** Kind 6 alone: the player failed to release in time. */
    public ListenerEvent(int kind) {
        this(kind, null);
    }

    public ListenerEvent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void invoke(Object target) {
        PlayerListener listener = (PlayerListener) target;
        switch (kind) {
            case 0: listener.onTimelineReset((TimelineSnapshot) value, 0); break;
            case 1: listener.onMediaItemChanged((MediaEntry) value); break;
            case 2: listener.onPlaybackStateChanged((Integer) value); break;
            case 3: listener.onPlayWhenReadyChanged(1, (Boolean) value); break;
            case 4: listener.onIsPlayingChanged((Boolean) value); break;
            case 5: listener.onModeChanged((Integer) value); break;
            case 6: listener.onPlayerError((PlaybackFailure) value); break;
            case 7: listener.onShuffleModeChanged((Boolean) value); break;
            case 8: listener.onPositionDiscontinuity((Long) value); break;
            default: listener.onPlaybackParametersChanged((PlaybackSettings) value);
        }
    }
}
