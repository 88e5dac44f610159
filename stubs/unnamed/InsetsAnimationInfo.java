// Stand-in for androidx.core's WindowInsetsAnimationCompat: the animation handed to callbacks.
package unnamed;

public class InsetsAnimationInfo {
}
