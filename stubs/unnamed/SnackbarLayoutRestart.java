// Stand-in for the restart block of MusicWidgetHelper.snackbarLayout: runs it again with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarLayoutRestart implements Function2 {
    private final ContentSlot content;
    private final Function2 action;
    private final Function2 dismissAction;
    private final TextStyle textStyle;
    private final long actionColor;
    private final long dismissActionColor;
    private final int changed;

    public SnackbarLayoutRestart(ContentSlot content, Function2 action, Function2 dismissAction, TextStyle textStyle,
                                 long actionColor, long dismissActionColor, int changed) {
        this.content = content;
        this.action = action;
        this.dismissAction = dismissAction;
        this.textStyle = textStyle;
        this.actionColor = actionColor;
        this.dismissActionColor = dismissActionColor;
        this.changed = changed;
    }

    /**
     * Passes changed | 1 as is, where a compiled restart block first runs it through Compose's
     * updateChangedFlags.
     */
    @Override
    public Object invoke(Object composer, Object force) {
        MusicWidgetHelper.snackbarLayout(content, action, dismissAction, textStyle, actionColor, dismissActionColor,
                (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
