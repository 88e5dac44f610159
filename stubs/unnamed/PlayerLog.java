// Stand-in for the player's log tag holder.
package unnamed;

public final class PlayerLog {
    public static final String TAG = "ExoPlayerImpl";

    private PlayerLog() {
    }
}
