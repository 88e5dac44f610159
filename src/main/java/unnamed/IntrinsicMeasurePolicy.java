/*
 * Measures a layout around its children in kind 0 and throws for any other kind. Every child is
 * measured with the incoming constraints unchanged. The layout takes the largest child width and
 * the largest child height, each clamped into those constraints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy extends MeasurePolicyBase {
    public static final IntrinsicMeasurePolicy UNDEFINED_MEASURE = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", (byte) 0);
    public final byte kind;

    public IntrinsicMeasurePolicy(String error, byte kind) {
        super(error);
        this.kind = kind;
    }

    @Override // unnamed.MeasurePolicyBase
    public final MeasureResult measure(MeasureScope scope, List children, long constraints) {
        switch (this.kind) {
            case 0:
                // With no children the layout takes the smallest width and height the constraints
                // allow.
                if (children.isEmpty()) {
                    return scope.layout(ConstraintsFactory.minWidth(constraints), ConstraintsFactory.minHeight(constraints), Alignment.EMPTY, new BoundedBuffer((byte) 22));
                }
                // A single child skips the list and the max loop; its own size is clamped and it
                // alone is placed.
                if (children.size() == 1) {
                    Placeable placeable = ((MeasurableChild) children.get(0)).measure(constraints);
                    return scope.layout(ConstraintsHelper.constrainWidth(placeable.width, constraints), ConstraintsHelper.constrainHeight(placeable.height, constraints), Alignment.EMPTY, new ValueCallback(placeable, (byte) 10));
                }
                ArrayList placeables = new ArrayList<>(children.size());
                int size = children.size();
                int maxHeight = 0;
                int maxWidth = 0;
                // Width and height maxima are tracked separately, so children of 100x40 and 60x80
                // give 100x80 before clamping, although no child has that size.
                for (int i = 0; i < size; i++) {
                    Placeable placeable = ((MeasurableChild) children.get(i)).measure(constraints);
                    maxWidth = Math.max(placeable.width, maxWidth);
                    maxHeight = Math.max(placeable.height, maxHeight);
                    placeables.add(placeable);
                }
                return scope.layout(ConstraintsHelper.constrainWidth(maxWidth, constraints), ConstraintsHelper.constrainHeight(maxHeight, constraints), Alignment.EMPTY, new ListCallback(placeables, (byte) 1));
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
