// Stand-in for material3's Slider: a slider node, shown as a SeekBar (which draws its own thumb and track).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Steps, colours, thumb and track go unused here; material3's Slider snaps to steps and draws
 * them.
 */
public final class Sliders {
    private Sliders() {
    }

    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
                              Function0 onValueChangeFinished, Object colors, Object interactionSource, int steps,
                              Function3 thumb, Function3 track, ClosedFloatRange valueRange, Composer composer,
                              int changed, int changed1, int mask) {
        LayoutNode node = composer.startNode(LayoutNode.SLIDER, modifier);
        node.value = value;
        node.start = valueRange.start;
        node.end = valueRange.endInclusive;
        node.enabled = enabled;
        node.onValueChange = onValueChange;
        node.onValueChangeFinished = onValueChangeFinished;
        composer.end(true);
    }
}
