// Stand-in for Compose's merged singleton objects (VisualTransformation.None and others), told apart by kind.
package unnamed;

public final class PolicyKind {
    public final byte kind;

    public PolicyKind(byte kind) {
        this.kind = kind;
    }
}
