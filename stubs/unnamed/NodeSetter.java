// Stand-in for Compose UI's node setters (ComposeUiNode.Set*): writes one value into the current node.
package unnamed;

public interface NodeSetter {
    void set(LayoutNode node, Object value);
}
