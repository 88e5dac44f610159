// Stand-in for Compose UI's MeasurePolicy: measures the children (MeasurableChild) under constraints and says how
// they are placed; the intrinsic sizes answer for a given height or width.
package unnamed;

import java.util.List;

public interface LayoutMeasurePolicy extends MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List children, long constraints);

    int minIntrinsicWidth(IntrinsicMeasureScope scope, List children, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, List children, int width);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, List children, int height);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, List children, int width);
}
