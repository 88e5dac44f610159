// Stand-in for Compose UI's PathComponent: a vector path as the painter keeps it, with the dirty flags of its path,
// stroke and trim caches.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PathComponent extends VectorComponentNode {
    public final GraphicsPath path = new GraphicsPath();
    public List<PathNode> pathData = Collections.emptyList();
    public SolidFill fill;
    public float fillAlpha = 1f;
    public SolidFill stroke;
    public float strokeAlpha = 1f;
    public float strokeWidth;
    public int strokeCap;
    public int strokeJoin;
    public float strokeMiter = 4f;
    public float trimStart;
    public float trimEnd = 1f;
    public float trimOffset;
    public boolean pathDirty = true;
    public boolean strokeDirty = true;
    public boolean trimDirty;
}
