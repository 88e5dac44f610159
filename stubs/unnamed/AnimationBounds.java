// Stand-in for androidx.core's WindowInsetsAnimationCompat.BoundsCompat: passed through to callbacks.
package unnamed;

public class AnimationBounds {
}
