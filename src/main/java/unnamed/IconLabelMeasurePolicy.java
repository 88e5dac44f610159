package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Places the children by layout id in a row: an optional "leadingIcon", a required "label" and an
 * optional "trailingIcon".
 */
public final class IconLabelMeasurePolicy implements LayoutMeasurePolicy {
    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        Integer numValueOf;
        if (list.isEmpty()) {
            numValueOf = null;
        } else {
            numValueOf = ((MeasurableChild) list.get(0)).minIntrinsicHeight(i);
            int size = list.size() - 1;
            if (1 <= size) {
                int i2 = 1;
                while (true) {
                    Integer numValueOf2 = ((MeasurableChild) list.get(i2)).minIntrinsicHeight(i);
                    if (numValueOf2.compareTo(numValueOf) > 0) {
                        numValueOf = numValueOf2;
                    }
                    if (i2 == size) {
                        break;
                    }
                    i2++;
                }
            }
        }
        Integer num = numValueOf;
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int sum = 0;
        for (int i2 = 0; i2 < list.size(); i2++) {
            sum += ((MeasurableChild) list.get(i2)).minIntrinsicWidth(i);
        }
        return sum;
    }

    // Lays out an optional leading icon, the label and an optional trailing icon in a row.
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        Placeable placeableE;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                placeableE = null;
                break;
            }
            MeasurableChild next = (MeasurableChild) it.next();
            // Only the first child with this id is measured; later duplicates are ignored.
            if (Intrinsics.areEqual(LayoutIdHelper.getLayoutId(next), "leadingIcon")) {
                placeableE = next.measure(ConstraintsFactory.copy(j, 0, 0, 0, 0, 10));
                break;
            }
        }
        Placeable placeable = placeableE;
        int i = placeable != null ? placeable.width : 0;
        int i2 = placeable != null ? placeable.height : 0;
        Placeable trailingPlaceable = null;
        Iterator it2 = list.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            MeasurableChild next2 = (MeasurableChild) it2.next();
            if (Intrinsics.areEqual(LayoutIdHelper.getLayoutId(next2), "trailingIcon")) {
                trailingPlaceable = next2.measure(ConstraintsFactory.copy(j, 0, 0, 0, 0, 10));
                break;
            }
        }
        int i3 = trailingPlaceable != null ? trailingPlaceable.width : 0;
        int i4 = trailingPlaceable != null ? trailingPlaceable.height : 0;
        for (Object obj : list) {
            if (Intrinsics.areEqual(LayoutIdHelper.getLayoutId((MeasurableChild) obj), "label")) {
                // The label's constraints are shrunk horizontally by both icon widths. For
                // example, 300 wide with 24 and 24 wide icons leaves the label up to 252.
                Placeable placeableE2 = ((MeasurableChild) obj).measure(ConstraintsHelper.offset(-(i + i3), 0, 2, j));
                // Width is both icons plus the label. Height is the tallest of the three, e.g.
                // icons 24 high and a label 20 high give 24.
                return measureScope.layout(i + i3 + placeableE2.width, Math.max(i2, Math.max(placeableE2.height, i4)), MapsKt.emptyMap(), new IconLabelPlacement(placeable, i2, Math.max(i2, Math.max(placeableE2.height, i4)), placeableE2, i, trailingPlaceable, i4));
            }
        }
        // A "label" child is required; without one, measuring fails here.
        CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
        UnreachableAssertions.fail();
        return null;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        Integer numValueOf;
        if (list.isEmpty()) {
            numValueOf = null;
        } else {
            numValueOf = ((MeasurableChild) list.get(0)).maxIntrinsicHeight(i);
            int size = list.size() - 1;
            if (1 <= size) {
                int i2 = 1;
                while (true) {
                    Integer numValueOf2 = ((MeasurableChild) list.get(i2)).maxIntrinsicHeight(i);
                    if (numValueOf2.compareTo(numValueOf) > 0) {
                        numValueOf = numValueOf2;
                    }
                    if (i2 == size) {
                        break;
                    }
                    i2++;
                }
            }
        }
        Integer num = numValueOf;
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int sum = 0;
        for (int i2 = 0; i2 < list.size(); i2++) {
            sum += ((MeasurableChild) list.get(i2)).maxIntrinsicWidth(i);
        }
        return sum;
    }
}
