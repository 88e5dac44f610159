// Stand-in for Compose UI's VectorPath: path nodes with their fill, stroke and trim.
package unnamed;

import java.util.List;

/**
 * Fill and stroke take only a solid colour here, where Compose's VectorPath takes any Brush, and
 * equals is not overridden, so paths compare by identity.
 */
public final class VectorPath extends VectorNode {
    public final List<PathNode> pathData;
    /** 0 non-zero (winding), 1 even-odd. */
    public final int fillType;
    public final SolidFill fill;
    public final float fillAlpha;
    public final SolidFill stroke;
    public final float strokeAlpha;
    public final float strokeWidth;
    public final int strokeCap;
    public final int strokeJoin;
    public final float strokeMiter;
    public final float trimStart;
    public final float trimEnd;
    public final float trimOffset;

    public VectorPath(List<PathNode> pathData, int fillType, SolidFill fill, float fillAlpha, SolidFill stroke, float strokeAlpha,
                      float strokeWidth, int strokeCap, int strokeJoin, float strokeMiter, float trimStart, float trimEnd,
                      float trimOffset) {
        this.pathData = pathData;
        this.fillType = fillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeWidth = strokeWidth;
        this.strokeCap = strokeCap;
        this.strokeJoin = strokeJoin;
        this.strokeMiter = strokeMiter;
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
        this.trimOffset = trimOffset;
    }

    /** A filled path, opaque, unstroked and untrimmed. */
    public VectorPath(List<PathNode> pathData, SolidFill fill) {
        this(pathData, 0, fill, 1f, null, 1f, 0f, 0, 0, 4f, 0f, 1f, 0f);
    }
}
