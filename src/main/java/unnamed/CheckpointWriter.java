package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import kotlin.jvm.functions.Function1;

/**
 * Writes the checkpoint of a snapshot in the given queue to the stream it is given.
 */
public final class CheckpointWriter implements Function1 {
    public final PersistedQueue queue;
    public final QueueSnapshot snapshot;

    public CheckpointWriter(PersistedQueue queue, QueueSnapshot snapshot, byte kind) {
        this.queue = queue;
        this.snapshot = snapshot;
    }

    @Override
    public Object invoke(Object stream) {
        try {
            QueueSerializer.INSTANCE.writeCheckpoint((OutputStream) stream, queue.id, snapshot);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
