package unnamed;

import java.util.List;
import java.util.UUID;

/**
 * The queue file's contents: the tracks and the random id that checkpoints refer to.
 */
public final class PersistedQueue {
    public final UUID id;
    public final List items;

    public PersistedQueue(UUID id, List items) {
        this.id = id;
        this.items = items;
    }
}
