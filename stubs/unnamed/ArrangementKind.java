// Stand-in for Compose foundation's merged Arrangement objects (Start, Center, ...), told apart by kind.
package unnamed;

public final class ArrangementKind {
    public final byte kind;

    public ArrangementKind(byte kind) {
        this.kind = kind;
    }
}
