// Stand-in for material3's minimumInteractiveComponentSize modifier: the views the renderer makes keep their own
// minimum touch size, so it adds nothing to the chain.
package unnamed;

public final class MinimumInteractiveModifier extends UiModifier {
    public static final MinimumInteractiveModifier INSTANCE = new MinimumInteractiveModifier();
}
