// Stand-in for the OutputStream DataStore hands its serializer: writes through to the stream it wraps.
package unnamed;

import java.io.FilterOutputStream;
import java.io.OutputStream;

public final class OutputSink extends FilterOutputStream {
    public OutputSink(OutputStream out) {
        super(out);
    }
}
