package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The toolbar's icon button: the same button as the player's controls.
 */
public final class FlowCollectHelper {
    private FlowCollectHelper() {
    }

    public static void iconButton(VectorIcon icon, String label, Function0 onClick, boolean highlighted,
                                  boolean enabled, Composer composer, int changed, int mask) {
        ControlButtons.controlButton(icon, label, onClick, highlighted, enabled, composer, changed, mask);
    }
}
