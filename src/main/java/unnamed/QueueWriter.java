/*
 * Adapts QueueSerializer.writeQueue for one queue to a function of an output stream, returning
 * Unit.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import kotlin.jvm.functions.Function1;

/**
 * Writes a queue file's contents to the stream it is given.
 */
public final class QueueWriter implements Function1 {
    public final PersistedQueue queue;

    public QueueWriter(PersistedQueue queue, byte kind) {
        this.queue = queue;
    }

    @Override
    public Object invoke(Object stream) {
        try {
            QueueSerializer.INSTANCE.writeQueue((OutputStream) stream, queue);
        } catch (IOException e) {
            // Function1.invoke cannot declare IOException, so the failure is rethrown unchecked
            // with the original as its cause.
            throw new UncheckedIOException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
