// Stand-in for Compose UI's ComposeUiNode.Constructor under the name PlayerControls uses.
package unnamed;

public final class UiNodes {
    public static final NodeFactory factory = LayoutNode.CONSTRUCTOR;

    private UiNodes() {
    }
}
