// Stand-in for material3's Snackbar(SnackbarData) content lambda: the message as a text node.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarContentLambda implements Function2 {
    private final SnackbarEntry entry;

    public SnackbarContentLambda(SnackbarEntry entry, byte kind) {
        this.entry = entry;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LayoutNode node = ((Composer) composer).startNode(LayoutNode.TEXT, null);
        node.text = entry.visuals.toString();
        ((Composer) composer).end(true);
        return Unit.INSTANCE;
    }
}
