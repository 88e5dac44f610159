// Stand-in for Compose UI's VNode: a node of a vector painter's tree that tells its listener when it changes.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class VectorComponentNode {
    public Function1 invalidateListener;

    public void invalidate() {
        if (invalidateListener != null) {
            invalidateListener.invoke(this);
        }
    }
}
