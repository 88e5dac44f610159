/*
 * Writes one element through its ByteWriter, choosing the call by its type code. Code 1 uses
 * writeDefault. Codes 0, 2, 3, 4 and 5 each pass their own fixed number and element type to
 * writeElement. Any other code uses the default branch.
 */
package unnamed;

public final class TypedWriter implements Writable {

    public final byte type;
    public final ByteWriter writer;

    public TypedWriter(ByteWriter writer, byte type) {
        this.type = type;
        this.writer = writer;
    }

    @Override
    public final void write(ByteSink sink, int offset) {
        switch (type) {
            // Each case builds a new ElementType on every call and passes it on through
            // ByteWriter.elementOf.
            case 0 -> writer.writeElement(sink, offset, 11, ByteWriter.elementOf(new ElementType((byte) 0x0e)));
            case 1 -> writer.writeDefault(sink, offset);
            case 2 -> writer.writeElement(sink, offset, 3, ByteWriter.elementOf(new ElementType((byte) 0x12)));
            case 3 -> writer.writeElement(sink, offset, 12, ByteWriter.elementOf(new ElementType((byte) 0x10)));
            case 4 -> writer.writeElement(sink, offset, 1, ByteWriter.elementOf(new ElementType((byte) 0x0d)));
            case 5 -> writer.writeElement(sink, offset, 9, ByteWriter.elementOf(new ElementType((byte) 0x11)));
            // byte is signed, so negative codes also take this branch, as do 6 to 127.
            default -> writer.writeElement(sink, offset, 7, ByteWriter.elementOf(new ElementType((byte) 0x0f)));
        }
    }
}
