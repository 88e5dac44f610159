// Stand-in for Compose foundation's Box, merged as the given code has it with the player's time format.
package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function3;

public final class BoxLayout {
    private BoxLayout() {
    }

    /** Box(modifier, contentAlignment, content): a box node holding what its content emits. */
    public static void box(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer, int changed) {
        LayoutNode node = composer.startNode(LayoutNode.LAYOUT, modifier);
        node.policy = new BoxPolicy(null, contentAlignment.gravity);
        content.invoke(null, composer, 0);
        composer.end(true);
    }

    /** Milliseconds as m:ss, or h:mm:ss from an hour on; a negative time shows as 0:00. */
    public static String formatTime(long millis) {
        long seconds = Math.max(millis, 0L) / 1000L;
        return seconds >= 3600L
                ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L)
                : String.format(Locale.US, "%d:%02d", seconds / 60L, seconds % 60L);
    }

    /** Box's measure policy for an alignment; the renderer's boxes do not propagate minimum constraints. */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
