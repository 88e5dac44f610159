// Stand-in for Compose UI's ComposeUiNode.Companion under the name MusicWidgetHelper uses: it holds the node factory.
package unnamed;

public final class UiNode {
    public static final NodeFactory COMPANION = LayoutNode.CONSTRUCTOR;

    private UiNode() {
    }
}
