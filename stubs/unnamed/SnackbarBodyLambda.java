// Stand-in for material3's Snackbar surface content: the one-row layout of content, action and dismiss action in the
// current text style.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarBodyLambda implements Function2 {
    private final Function2 action;
    private final ContentSlot content;
    private final Function2 dismissAction;
    private final long actionColor;
    private final long dismissActionColor;

    public SnackbarBodyLambda(Function2 action, ContentSlot content, Function2 dismissAction, long actionColor, long dismissActionColor) {
        this.action = action;
        this.content = content;
        this.dismissAction = dismissAction;
        this.actionColor = actionColor;
        this.dismissActionColor = dismissActionColor;
    }

    /**
     * Lays out on every call and ignores changed, whereas a compiled Compose lambda may skip
     * unchanged input.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer current = (Composer) composer;
        MusicWidgetHelper.snackbarLayout(content, action, dismissAction, (TextStyle) current.consume(TextStyleLocal.LOCAL),
                actionColor, dismissActionColor, current, 0);
        return Unit.INSTANCE;
    }
}
