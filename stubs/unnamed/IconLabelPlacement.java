// Stand-in for the chip layout's placement block: the leading icon at the start, the label after it at the top, the
// trailing icon after the label; both icons centred vertically.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IconLabelPlacement implements Function1 {
    public final Placeable leading;
    public final int leadingHeight;
    public final int height;
    public final Placeable label;
    public final int leadingWidth;
    public final Placeable trailing;
    public final int trailingHeight;

    public IconLabelPlacement(Placeable leading, int leadingHeight, int height, Placeable label, int leadingWidth, Placeable trailing, int trailingHeight) {
        this.leading = leading;
        this.leadingHeight = leadingHeight;
        this.height = height;
        this.label = label;
        this.leadingWidth = leadingWidth;
        this.trailing = trailing;
        this.trailingHeight = trailingHeight;
    }

    @Override
    public Object invoke(Object scopeValue) {
        PlacementScope scope = (PlacementScope) scopeValue;
        if (leading != null) {
            scope.place(leading, 0, Math.round((height - leadingHeight) / 2f));
        }
        scope.place(label, leadingWidth, 0);
        if (trailing != null) {
            scope.place(trailing, leadingWidth + label.width, Math.round((height - trailingHeight) / 2f));
        }
        return Unit.INSTANCE;
    }
}
