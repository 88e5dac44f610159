// Stand-in for Compose's Updater: applies a node setter to the node of the current node group. Under the same name,
// material3's Switch thumb node, which ThumbElement creates and updates.
package unnamed;

public final class Updater extends ModifierNode {
    public static void set(NodeSetter setter, Composer composer, Object value) {
        setter.set(composer.node(), value);
    }

    /** Gives the current node the composer's compound key hash. */
    public static void updateKeyHash(Composer composer) {
        composer.node().keyHash = Long.hashCode(composer.compoundKeyHash);
    }

    public InteractionSource interactionSource;
    public boolean checked;
    public AnimSpec animationSpec;
    /** The thumb's size and offset as last drawn; NaN until known. */
    public float startValue;
    public float endValue;
    public FloatAnimator startAnimation;
    public FloatAnimator endAnimation;
}
