package unnamed;

/**
 * The player's state as the widget reads it: active while the published playback state (PlaybackStateHolder) says
 * the player plays. That state carries no speed, so the value reads as the normal speed.
 */
public final class PlayerSettings {
    public static final PlayerSettings STATE = new PlayerSettings();

    public PlaybackSettings getValue() {
        return new PlaybackSettings(1f, ClockDefaults.defaultLocal.getValue().isPlaying());
    }
}
