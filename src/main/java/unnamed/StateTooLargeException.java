package unnamed;

import java.io.IOException;

/**
 * The saved queue did not fit in memory while it was read; an IOException, so a restore treats the store as
 * unreadable.
 */
public class StateTooLargeException extends IOException {
    public StateTooLargeException(OutOfMemoryError cause) {
        super("Saved playback queue is too large", cause);
    }
}
