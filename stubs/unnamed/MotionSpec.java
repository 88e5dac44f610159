// Stand-in for Compose's FiniteAnimationSpec as material3's motion scheme gives it: the key it was asked for.
package unnamed;

public final class MotionSpec extends AnimSpec {
    public final MotionToken token;

    public MotionSpec(MotionToken token) {
        this.token = token;
    }
}
