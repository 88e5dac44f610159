// Stand-in for Media3's ExoPlayerImpl.ComponentListener: the player's listener for its renderers' events.
package unnamed;

public class PlayerHost {
    public final PlayerInstance player;

    public PlayerHost(PlayerInstance player) {
        this.player = player;
    }
}
