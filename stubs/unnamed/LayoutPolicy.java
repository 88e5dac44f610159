// Stand-in for Compose UI's MeasurePolicy: no measuring here, only the arrangement and the gravity the renderer's
// layout uses. A plain LayoutPolicy or a BoxPolicy lays out as a box.
package unnamed;

public class LayoutPolicy implements MeasurePolicy {
    public final ValueToken arrangement;
    public final int gravity;

    public LayoutPolicy(ValueToken arrangement, int gravity) {
        this.arrangement = arrangement;
        this.gravity = gravity;
    }
}
