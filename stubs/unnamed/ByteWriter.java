// Stand-in for the element writer TypedWriter hands its sink to.
package unnamed;

public interface ByteWriter {
    /** Writes count elements at offset of the sink. */
    void writeElement(ByteSink sink, int offset, int count, byte element);

    /** Writes nothing at offset: the default element. */
    void writeDefault(ByteSink sink, int offset);

    static byte elementOf(ElementType type) {
        return type.code;
    }
}
