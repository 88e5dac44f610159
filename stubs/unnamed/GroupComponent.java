// Stand-in for Compose UI's GroupComponent: a vector group as the painter keeps it; its children tell the group's
// listener when they change.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GroupComponent extends VectorComponentNode {
    public final ArrayList<VectorComponentNode> children = new ArrayList<>();
    public String name = "";
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    public float translationY;
    public List<PathNode> clipPathData = Collections.emptyList();
    public boolean matrixDirty = true;
    public boolean clipPathDirty = true;

    public void insertAt(int index, Object node) {
        VectorComponentNode child = (VectorComponentNode) node;
        children.add(index, child);
        child.invalidateListener = invalidateListener;
        invalidate();
    }
}
