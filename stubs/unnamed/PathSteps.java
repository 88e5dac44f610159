// Stand-in for Compose UI's PathBuilder under the name and short method names MainTabContent uses.
package unnamed;

public final class PathSteps extends PathCommands {
    public PathSteps(byte kind) {
        super(kind);
    }

    public void lineRel(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    public void horizontalRel(float dx) {
        horizontalLineToRelative(dx);
    }

    public void verticalRel(float dy) {
        verticalLineToRelative(dy);
    }

    public void curveRel(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }
}
