// Stand-in for Compose's animateDpAsState: the plain renderer runs no animations, so the state holds the target.
package unnamed;

public final class DpAnimations {
    private DpAnimations() {
    }

    public static AnimatedState animateDp(float target, MotionSpec spec, Composer composer) {
        return StateHelpers.rememberUpdated(target, composer);
    }
}
