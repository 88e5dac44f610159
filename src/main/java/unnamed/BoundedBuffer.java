package unnamed;

import android.util.AtomicFile;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;

/**
 * Merged one-argument lambdas: kind 20 opens an AtomicFile for reading.
 */
public final class BoundedBuffer implements Saver {
    public final byte kind;

    public BoundedBuffer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        try {
            return ((AtomicFile) value).openRead();
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }
}
