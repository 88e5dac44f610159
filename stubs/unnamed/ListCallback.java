// Stand-in for the root measure policy's placement block for several children: each goes at the top start, in order.
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListCallback implements Function1 {
    public final ArrayList placeables;
    public final byte kind;

    public ListCallback(ArrayList placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object placeable : placeables) {
            ((PlacementScope) scope).place((Placeable) placeable, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
