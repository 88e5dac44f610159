// Stand-in for Compose's animateColorAsState; the plain renderer shows the target colour at once.
package unnamed;

public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static ValueState animateColor(long color, MotionSpec spec, ComposerHandle composer) {
        return StateUtil.rememberUpdated(new LongHolder(color), composer);
    }
}
