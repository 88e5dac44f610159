// Stand-in for Compose UI's ComposeUiNode.Constructor under the name MainTabContent uses.
package unnamed;

public final class NodeFactories {
    public static final NodeFactory layoutNode = LayoutNode.CONSTRUCTOR;

    private NodeFactories() {
    }
}
