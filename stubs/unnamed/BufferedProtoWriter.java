// Stand-in for protobuf-lite's CodedOutputStream over an OutputStream: bytes gather in a buffer of the given size and
// go to the stream each time it fills and on flushBuffer().
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class BufferedProtoWriter {
    private final OutputStream output;
    private final byte[] buffer;
    /** The number of buffered bytes not yet written to the stream. */
    public int position;

    public BufferedProtoWriter(OutputStream output, int bufferSize) {
        this.output = output;
        this.buffer = new byte[bufferSize];
    }

    public void write(byte[] bytes) {
        for (int offset = 0; offset < bytes.length; ) {
            if (position == buffer.length) {
                flushBuffer();
            }
            int count = Math.min(buffer.length - position, bytes.length - offset);
            System.arraycopy(bytes, offset, buffer, position, count);
            position += count;
            offset += count;
        }
    }

    public void flushBuffer() {
        try {
            output.write(buffer, 0, position);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        position = 0;
    }
}
