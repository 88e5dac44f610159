package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The player's icon buttons: an icon with its label as content description, highlighted while active. In the
 * mask, bit 3 leaves highlighted at false and bit 4 leaves enabled at true.
 */
public final class ControlButtons {
    private ControlButtons() {
    }

    public static void controlButton(VectorIcon icon, String label, Function0 onClick, boolean highlighted,
                                     boolean enabled, Composer composer, int changed, int mask) {
        LayoutNode node = composer.startNode(LayoutNode.BUTTON, null);
        node.text = label;
        node.onClick = onClick;
        node.selected = (mask & 8) == 0 && highlighted;
        node.enabled = (mask & 16) != 0 || enabled;
        composer.end(true);
    }

    public static VectorIcon favoriteOutlineIcon() {
        return new VectorIconBuilder("Rounded.FavoriteBorder", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
    }
}
