// Stand-in for Compose UI's SemanticsNode as the scroll lambda reads it: its layout node.
package unnamed;

public final class NodeEntry {
    public LayoutNode node;
}
