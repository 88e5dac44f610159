// Stand-in for Compose foundation's Box(modifier) without content: an empty box node.
package unnamed;

public final class ModifierBox {
    private ModifierBox() {
    }

    public static void draw(UiModifier modifier, ComposerHandle composer, int changed) {
        ((Composer) composer).startNode(LayoutNode.LAYOUT, modifier);
        ((Composer) composer).end(true);
    }
}
