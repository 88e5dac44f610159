/*
 * Measures a row of children found by layout id. A "leadingIcon" and a "trailingIcon" are each
 * measured first if present. The "label" is then measured against the width the icons leave. The
 * result is as wide as the three widths added together and as tall as the tallest of them. The
 * intrinsic queries ignore layout ids: heights take the largest child value and widths add up
 * every child. measure needs a child with the "label" id.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IconLabelMeasurePolicy implements LayoutMeasurePolicy {
    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List children, int width) {
        Integer maxHeight;
        if (children.isEmpty()) {
            maxHeight = null;
        } else {
            maxHeight = ((MeasurableChild) children.get(0)).minIntrinsicHeight(width);
            int lastIndex = children.size() - 1;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer height = ((MeasurableChild) children.get(index)).minIntrinsicHeight(width);
                    // The strict > keeps the first of several equal maxima. The value returned is
                    // the same either way.
                    if (height.compareTo(maxHeight) > 0) {
                        maxHeight = height;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (maxHeight != null) {
            return maxHeight.intValue();
        }
        return 0;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List children, int height) {
        // Example: children of minimum width 24, 100 and 24 give 148. An empty list gives 0.
        int sum = 0;
        for (int index = 0; index < children.size(); index++) {
            sum += ((MeasurableChild) children.get(index)).minIntrinsicWidth(height);
        }
        return sum;
    }

    // Lays out an optional leading icon, the label and an optional trailing icon in a row.
    @Override
    public final MeasureResult measure(MeasureScope scope, List children, long constraints) {
        Placeable leadingPlaceable;
        // Only the first child with the "leadingIcon" id is measured; later ones with the same id
        // are ignored.
        Iterator leadingIterator = children.iterator();
        while (true) {
            if (!leadingIterator.hasNext()) {
                leadingPlaceable = null;
                break;
            }
            MeasurableChild child = (MeasurableChild) leadingIterator.next();
            if (Intrinsics.areEqual(LayoutIdHelper.getLayoutId(child), "leadingIcon")) {
                // The icon is measured with a copy of the incoming constraints made by
                // ConstraintsFactory.copy.
                leadingPlaceable = child.measure(ConstraintsFactory.copy(constraints, 0, 0, 0, 0, 10));
                break;
            }
        }
        // A missing icon counts as 0 by 0, so it adds nothing to the width or height below.
        int leadingWidth = leadingPlaceable != null ? leadingPlaceable.width : 0;
        int leadingHeight = leadingPlaceable != null ? leadingPlaceable.height : 0;
        Placeable trailingPlaceable = null;
        // The second scan starts again from the first child, so the two icons can appear in any
        // order in the list.
        Iterator trailingIterator = children.iterator();
        while (true) {
            if (!trailingIterator.hasNext()) {
                break;
            }
            MeasurableChild child = (MeasurableChild) trailingIterator.next();
            if (Intrinsics.areEqual(LayoutIdHelper.getLayoutId(child), "trailingIcon")) {
                trailingPlaceable = child.measure(ConstraintsFactory.copy(constraints, 0, 0, 0, 0, 10));
                break;
            }
        }
        int trailingWidth = trailingPlaceable != null ? trailingPlaceable.width : 0;
        int trailingHeight = trailingPlaceable != null ? trailingPlaceable.height : 0;
        // The first child with the "label" id wins, and the method returns from inside this loop.
        for (Object child : children) {
            if (Intrinsics.areEqual(LayoutIdHelper.getLayoutId((MeasurableChild) child), "label")) {
                // The negated icon width goes to ConstraintsHelper.offset. Two 24-wide icons give
                // -48, so the label is measured against the space the icons leave.
                Placeable labelPlaceable = ((MeasurableChild) child).measure(ConstraintsHelper.offset(-(leadingWidth + trailingWidth), 0, 2, constraints));
                // Example: 24 by 24 icons and a 100 by 20 label give a 148 by 24 layout.
                // IconLabelPlacement gets every placeable with the heights and the leading width.
                return scope.layout(leadingWidth + trailingWidth + labelPlaceable.width, Math.max(leadingHeight, Math.max(labelPlaceable.height, trailingHeight)), MapsKt.emptyMap(), new IconLabelPlacement(leadingPlaceable, leadingHeight, Math.max(leadingHeight, Math.max(labelPlaceable.height, trailingHeight)), labelPlaceable, leadingWidth, trailingPlaceable, trailingHeight));
            }
        }
        // Reached only when no child has the "label" id; the icons measured above are then thrown
        // away.
        CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
        UnreachableAssertions.fail();
        return null;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List children, int width) {
        Integer maxHeight;
        if (children.isEmpty()) {
            maxHeight = null;
        } else {
            // Works like minIntrinsicHeight, but uses each child's maximum intrinsic height.
            maxHeight = ((MeasurableChild) children.get(0)).maxIntrinsicHeight(width);
            int lastIndex = children.size() - 1;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer height = ((MeasurableChild) children.get(index)).maxIntrinsicHeight(width);
                    if (height.compareTo(maxHeight) > 0) {
                        maxHeight = height;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (maxHeight != null) {
            return maxHeight.intValue();
        }
        return 0;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List children, int height) {
        // Works like minIntrinsicWidth, but adds up maximum intrinsic widths.
        int sum = 0;
        for (int index = 0; index < children.size(); index++) {
            sum += ((MeasurableChild) children.get(index)).maxIntrinsicWidth(height);
        }
        return sum;
    }
}
