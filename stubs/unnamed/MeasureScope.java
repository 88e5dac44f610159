// Stand-in for Compose UI's MeasureScope: layout() gives the measured size and the block that places the children.
package unnamed;

import kotlin.jvm.functions.Function1;

public class MeasureScope extends IntrinsicMeasureScope {
    public MeasureResult layout(int width, int height, Object alignmentLines, Function1 placement) {
        return new MeasureResult(width, height, placement);
    }
}
