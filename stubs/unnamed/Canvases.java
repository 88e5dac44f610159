// Stand-in for Compose foundation's Canvas: a node whose view hands onDraw a DrawingScope over its canvas.
package unnamed;

public final class Canvases {
    private Canvases() {
    }

    public static void canvas(Modifier modifier, Saver onDraw, Composer composer, int changed) {
        LayoutNode node = composer.startNode(LayoutNode.CANVAS, modifier);
        node.onDraw = onDraw;
        composer.end(true);
    }
}
