// Stand-in for Compose UI's PathBuilder: collects the path's nodes as plain data.
package unnamed;

import java.util.ArrayList;

public class PathCommands {
    public final ArrayList<PathNode> nodes = new ArrayList<>(32);

    /** The byte is the merged-class tag of the given code; there is one kind of builder. */
    public PathCommands(byte kind) {
    }

    public void moveTo(float x, float y) {
        nodes.add(new MoveToNode(x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add(new PathNode('L', x, y));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new CurveToNode(x1, y1, x2, y2, x3, y3));
    }

    public void lineToRelative(float dx, float dy) {
        nodes.add(new PathNode('l', dx, dy));
    }

    public void horizontalLineToRelative(float dx) {
        nodes.add(new PathNode('h', dx));
    }

    public void verticalLineToRelative(float dy) {
        nodes.add(new PathNode('v', dy));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new RelativeCurveNode(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new PathNode('s', dx1, dy1, dx2, dy2));
    }

    public void close() {
        nodes.add(CloseNode.INSTANCE);
    }
}
