// Stand-in for Compose UI's VectorGroup: children with a name, a transform and a clip path.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike Compose's VectorGroup, this stub is not iterable over its children and compares by
 * identity instead of by its fields.
 */
public final class VectorGroup extends VectorNode {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List<PathNode> clipPathData;
    public final ArrayList children;

    public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX,
                       float translationY, List<PathNode> clipPathData, List<? extends VectorNode> children) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = new ArrayList<>(children);
    }

    /** A group of children, untransformed and unclipped. */
    public VectorGroup(String name, List<? extends VectorNode> children) {
        this(name, 0f, 0f, 0f, 1f, 1f, 0f, 0f, Collections.emptyList(), children);
    }
}
