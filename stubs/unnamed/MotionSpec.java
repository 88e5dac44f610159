// Stand-in for a material3 motion scheme's animation spec: the token it was made for.
package unnamed;

public final class MotionSpec {
    public final MotionToken token;

    public MotionSpec(MotionToken token) {
        this.token = token;
    }
}
