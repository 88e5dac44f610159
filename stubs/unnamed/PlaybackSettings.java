// Stand-in for Media3's PlaybackParameters as the player reports it: the playback speed.
package unnamed;

public class PlaybackSettings {
    public final float speed;

    public PlaybackSettings(float speed) {
        this.speed = speed;
    }

    /** The app's playback state under the same name (PlayerSettings.STATE): whether playback is active. */
    public boolean active;

    public PlaybackSettings(float speed, boolean active) {
        this(speed);
        this.active = active;
    }
}
