// Stand-in for material3's Surface: a box node holding what its content emits; the renderer draws no shape, colour
// or elevation.
package unnamed;

import android.view.Gravity;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, SpanStyle shape, long color, long contentColor, float tonalElevation,
                               float shadowElevation, Object border, ContentSlot content, Composer composer, int changed, int mask) {
        LayoutNode node = composer.startNode(LayoutNode.LAYOUT, modifier);
        node.policy = new BoxPolicy(null, Gravity.TOP | Gravity.START);
        content.invoke(composer, 0);
        composer.end(true);
    }
}
