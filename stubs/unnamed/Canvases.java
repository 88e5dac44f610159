// Stand-in for Compose foundation's Canvas: an empty box node of the modifier's size. The renderer draws nothing,
// so onDraw is not called.
package unnamed;

import android.view.Gravity;

public final class Canvases {
    private Canvases() {
    }

    public static void canvas(Modifier modifier, Saver onDraw, Composer composer, int changed) {
        LayoutNode node = composer.startNode(LayoutNode.LAYOUT, modifier);
        node.policy = new BoxPolicy(null, Gravity.TOP | Gravity.START);
        composer.end(true);
    }
}
