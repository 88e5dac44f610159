// Stand-in for the element type code that ByteWriter writes.
package unnamed;

public final class ElementType {
    public final byte code;

    public ElementType(byte code) {
        this.code = code;
    }
}
