// Stand-in for Compose UI's MeasureResult: a measured size and the block that places the children.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MeasureResult {
    public final int width;
    public final int height;
    private final Function1 placement;

    public MeasureResult(int width, int height, Function1 placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }

    /** Runs the placement block; the scope it returns holds the children in the order they were placed. */
    public PlacementScope placeChildren() {
        PlacementScope scope = new PlacementScope();
        placement.invoke(scope);
        return scope;
    }
}
