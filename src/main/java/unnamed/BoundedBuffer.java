package unnamed;

import android.util.AtomicFile;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambdas: kind 20 opens an AtomicFile for reading; kind 22 is the root measure
 * policy's placement block with no child to place.
 */
public final class BoundedBuffer implements Function1 {
    public final byte kind;

    public BoundedBuffer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 20) {
            return Unit.INSTANCE;
        }
        try {
            return ((AtomicFile) value).openRead();
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }
}
