// Stand-in for Compose's FiniteAnimationSpec as the Switch thumb keeps it: compared by identity.
package unnamed;

public class AnimSpec {
}
