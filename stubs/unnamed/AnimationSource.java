// Stand-in for the animation owner a ValueProvider reads: it holds the animatable.
package unnamed;

public class AnimationSource {
    public final FloatAnimation animatable;

    public AnimationSource(FloatAnimation animatable) {
        this.animatable = animatable;
    }
}
