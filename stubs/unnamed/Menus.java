// Stand-in for material3's DropdownMenu: while expanded, a column of what its content emits; a tap on the column
// outside its items dismisses it.
package unnamed;

import android.view.Gravity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Menus {
    private Menus() {
    }

    public static void dropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset,
                                    Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation,
                                    Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(expanded ? 1 : 0);
        if (expanded) {
            LayoutNode node = composer.startNode(LayoutNode.LAYOUT, modifier);
            node.policy = new ColumnPolicy(Arrangements.top, Gravity.START);
            node.onClick = onDismissRequest;
            content.invoke(null, composer, 0);
            composer.end(true);
        }
        composer.end(false);
    }
}
