// Stand-in for Compose UI's VNode: a node of a vector painter's tree that tells its listener when it changes.
package unnamed;

public abstract class VectorComponentNode {
    public Saver invalidateListener;

    public void invalidate() {
        if (invalidateListener != null) {
            invalidateListener.invoke(this);
        }
    }
}
