// Stand-in for material3's indeterminate LinearProgressIndicator: a progress node, shown as an indeterminate ProgressBar.
package unnamed;

public final class ProgressBars {
    private ProgressBars() {
    }

    public static void linear(UiModifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        composer.startNode(LayoutNode.PROGRESS, modifier);
        composer.end(true);
    }
}
