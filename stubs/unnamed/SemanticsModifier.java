// Stand-in for Compose UI's semantics modifier node: whether it merges or clears, and the properties it applies.
package unnamed;

public interface SemanticsModifier {
    boolean mergesDescendants();

    boolean clearsSemantics();

    void applySemantics(SemanticsReceiver receiver);
}
