// Stand-in for Compose foundation's Box measure policy: the renderer shows it as a FrameLayout.
package unnamed;

public final class BoxPolicy extends LayoutPolicy {
    public BoxPolicy(ValueToken arrangement, int gravity) {
        super(arrangement, gravity);
    }
}
