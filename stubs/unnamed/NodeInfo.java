// Stand-in for Compose UI's SemanticsNodeWithAdjustedBounds: the semantics entry of a shown node.
package unnamed;

public final class NodeInfo {
    public NodeEntry entry;
}
