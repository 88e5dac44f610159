// Stand-in for the compiled restart lambda of CompositePolicy.DrawableImage: composes it again with the same drawable.
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function2;

public final class DrawableImageLambda implements Function2 {
    private final int changed;
    private final CompositePolicy policy;
    private final Drawable drawable;

    public DrawableImageLambda(byte kind, int changed, CompositePolicy policy, Drawable drawable) {
        this.changed = changed;
        this.policy = policy;
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        policy.DrawableImage(drawable, (ComposerHandle) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
