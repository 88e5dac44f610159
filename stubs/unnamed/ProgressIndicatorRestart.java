// Stand-in for the restart block of MusicWidgetHelper.progressIndicator: runs it again with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorRestart implements Function2 {
    private final Modifier modifier;
    private final Function2 action;
    private final Function2 dismissAction;
    private final SpanStyle shape;
    private final long containerColor;
    private final long contentColor;
    private final long actionContentColor;
    private final long dismissActionContentColor;
    private final ContentSlot content;
    private final int changed;

    public ProgressIndicatorRestart(Modifier modifier, Function2 action, Function2 dismissAction, SpanStyle shape,
                                    long containerColor, long contentColor, long actionContentColor,
                                    long dismissActionContentColor, ContentSlot content, int changed) {
        this.modifier = modifier;
        this.action = action;
        this.dismissAction = dismissAction;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        MusicWidgetHelper.progressIndicator(modifier, action, dismissAction, shape, containerColor, contentColor,
                actionContentColor, dismissActionContentColor, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
