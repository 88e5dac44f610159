// Stand-in for Compose UI's NoIntrinsicsMeasurePolicy: every intrinsic-size query fails with the given message.
package unnamed;

import java.util.List;

public abstract class MeasurePolicyBase implements LayoutMeasurePolicy {
    private final String error;

    public MeasurePolicyBase(String error) {
        this.error = error;
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope scope, List children, int height) {
        throw new IllegalStateException(error);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, List children, int width) {
        throw new IllegalStateException(error);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List children, int height) {
        throw new IllegalStateException(error);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List children, int width) {
        throw new IllegalStateException(error);
    }
}
