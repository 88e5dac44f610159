// Stand-in for Compose UI's invalidateDraw: an attached node's host view draws again.
package unnamed;

public final class Invalidations {
    private Invalidations() {
    }

    public static void invalidateDraw(ModifierNode node) {
        if (node.layoutNode != null && node.layoutNode.owner != null) {
            node.layoutNode.owner.invalidate();
        }
    }
}
