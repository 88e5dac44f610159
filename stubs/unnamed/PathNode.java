// Stand-in for Compose UI's PathNode: one vector path command (its SVG letter) and its numbers, as plain data.
package unnamed;

public class PathNode {
    public final char command;
    public final float[] values;

    public PathNode(char command, float... values) {
        this.command = command;
        this.values = values;
    }
}
