// Stand-in for Compose UI's requireLayoutNode.
package unnamed;

/**
 * Throws unless a layout node is set.
 */
public final class Nodes {
    private Nodes() {
    }

    public static LayoutNode requireLayoutNode(ModifierNode node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("The node is not attached to a layout node");
        }
        return node.layoutNode;
    }
}
