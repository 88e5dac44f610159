// Stand-in for Compose foundation's Arrangement values and material3's Button, as MainTabContent and PlayerControls call them.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Arrangements {
    public static final ValueToken top = new ValueToken("Top");
    public static final ValueToken start = new ValueToken("Start");
    public static final ValueToken spaceBetween = new ValueToken("SpaceBetween");
    public static final ValueToken spaceEvenly = new ValueToken("SpaceEvenly");

    private Arrangements() {
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, content): a button whose label is the text its
     * row content emits. Bit 2 of mask leaves enabled at its default, true.
     */
    public static void actionButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
                                    Object elevation, Function3 content, Composer composer, int changed, int mask) {
        LayoutNode node = composer.startNode(LayoutNode.BUTTON, modifier);
        node.onClick = onClick;
        node.enabled = (mask & 4) != 0 || enabled;
        content.invoke(null, composer, 0);
        composer.end(true);
    }
}
