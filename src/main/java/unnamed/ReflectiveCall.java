/*
 * Adapts one of QueueSerializer's readers to a function of an input stream, choosing the reader by
 * kind.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import kotlin.jvm.functions.Function1;

/**
 * A reference to one of QueueSerializer's readers, named by its signature: kind 5 is readQueue, kind 4
 * readCheckpoint.
 */
public final class ReflectiveCall implements Function1 {
    public final Object receiver;
    public final String name;
    public final byte kind;

    public ReflectiveCall(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object stream) {
        QueueSerializer serializer = (QueueSerializer) receiver;
        try {
            // Kind 5 reads a queue file; any other kind reads a checkpoint. The receiver must be a
            // QueueSerializer or the cast above fails.
            return kind == 5 ? serializer.readQueue((InputStream) stream) : serializer.readCheckpoint((InputStream) stream);
        } catch (IOException e) {
            // The checked IOException, including a wrong magic value, is rethrown unchecked so it
            // can leave invoke.
            throw new UncheckedIOException(e);
        }
    }
}
