// Stand-in for Compose's FiniteAnimationSpec as the Switch thumb keeps it: compared by identity. MotionSpec is one.
package unnamed;

public class AnimSpec {
}
