// Stand-in for material3's OutlinedIconButton: a button whose label is what its content emits.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilledButtons {
    private FilledButtons() {
    }

    /**
     * This stub ignores shape, colors and border; material3 draws the button with them.
     */
    public static void filledIconButton(Function0 onClick, Modifier modifier, boolean enabled, RoundedShape shape,
                                        IconButtonColorSet colors, BorderSpec border, Function2 content, Composer composer, int changed) {
        LayoutNode node = composer.startNode(LayoutNode.BUTTON, modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        content.invoke(composer, 0);
        composer.end(true);
    }
}
