// Stand-in for the writer interface TypedWriter implements: writes at an offset of a sink.
package unnamed;

public interface Writable {
    void write(ByteSink sink, int offset);
}
