// Stand-in for Compose UI's accessibility delegate as its scroll-event lambda uses it: the semantics nodes shown
// to accessibility, the two text-selection handle views and the scroll positions sent per node.
package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

public abstract class SelectionHandles {
    public int startKey;
    public int endKey;
    public AccessibilityHandle startHandleView;
    public AccessibilityHandle endHandleView;
    public View view;
    public final SparseArray<FloatProvider> startPositions = new SparseArray<>();
    public final SparseArray<FloatProvider> endPositions = new SparseArray<>();

    public abstract int indexOf(int id);

    public abstract SparseArray<NodeInfo> layoutState();

    public abstract Rect boundsOf(NodeInfo info);

    public abstract void notifyChanged(LayoutNode node);
}
