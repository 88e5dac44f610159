package unnamed;

import java.util.UUID;

/**
 * The state file's contents: where playback stands in the queue with id queueId.
 */
public final class QueueCheckpoint {
    public final UUID queueId;
    public final int index;
    public final long positionMs;
    public final float speed;
    public final boolean shuffle;
    public final int repeatMode;

    public QueueCheckpoint(UUID queueId, int index, long positionMs, float speed, boolean shuffle, int repeatMode) {
        this.queueId = queueId;
        this.index = index;
        this.positionMs = positionMs;
        this.speed = speed;
        this.shuffle = shuffle;
        this.repeatMode = repeatMode;
    }
}
