/*
 * Pairs a player state with a playback controller; both are fixed when the object is built.
 */
package unnamed;

public final class ContentPair {
    public final PlaybackController playbackController;
    public final PlayerState playerState;

    public ContentPair(PlayerState playerState, PlaybackController playbackController) {
        this.playerState = playerState;
        this.playbackController = playbackController;
    }
}
