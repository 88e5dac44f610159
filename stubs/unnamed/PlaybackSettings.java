// Stand-in for Media3's PlaybackParameters as the player reports it: the playback speed.
package unnamed;

public class PlaybackSettings {
    public final float speed;

    public PlaybackSettings(float speed) {
        this.speed = speed;
    }
}
