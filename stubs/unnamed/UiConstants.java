// Stand-in for Compose UI's node setters and default alignments under the names MainTabContent uses.
package unnamed;

import android.view.Gravity;

/**
 * Alignments here are Android gravity flags, where Compose's alignments are bias-based.
 */
public final class UiConstants {
    public static final Alignment boxAlignment = new Alignment(Gravity.TOP | Gravity.START);
    public static final HorizontalAlignment columnAlignment = new HorizontalAlignment(Gravity.START);
    public static final VerticalAlignment rowAlignment = new VerticalAlignment(Gravity.TOP);
    public static final NodeSetter setPolicy = (node, value) -> node.policy = (LayoutPolicy) value;
    public static final NodeSetter setLocals = (node, value) -> node.locals = (CompositionLocalMap) value;
    public static final NodeSetter setHash = (node, value) -> node.keyHash = (Integer) value;
    public static final NodeSetter setModifier = (node, value) -> node.modifier = (Modifier) value;

    private UiConstants() {
    }
}
