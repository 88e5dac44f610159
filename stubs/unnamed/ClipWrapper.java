// Stand-in for the compiled draw lambda that fills a shape with a produced colour; the renderer draws no shapes.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClipWrapper {
    public final OutlineShape shape;
    public final Function0 color;

    public ClipWrapper(OutlineShape shape, Function0 color, byte kind) {
        this.shape = shape;
        this.color = color;
    }
}
