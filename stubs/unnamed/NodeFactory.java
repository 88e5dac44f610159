// Stand-in for Compose UI's node constructor (ComposeUiNode.Constructor): makes the node a new node group holds.
package unnamed;

public interface NodeFactory {
    LayoutNode create();
}
