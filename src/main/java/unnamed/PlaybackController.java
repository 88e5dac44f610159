package unnamed;

/**
 * What the screens call to control playback.
 */
public class PlaybackController {
}
