// Stand-in for Compose's animateColorAsState: the plain renderer runs no animations, so the state holds the target.
package unnamed;

public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static AnimatedState animateColor(long target, MotionSpec spec, ComposerHandle composer) {
        return StateHelpers.rememberUpdated(new LongHolder(target), (Composer) composer);
    }
}
