// Stand-in for Compose foundation's Canvas: a node whose view hands onDraw a DrawingScope over its canvas.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Canvases {
    private Canvases() {
    }

    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        LayoutNode node = composer.startNode(LayoutNode.CANVAS, modifier);
        node.onDraw = onDraw;
        composer.end(true);
    }
}
