// Stand-in for the restart block of MusicWidgetHelper.progressIndicatorWrapper: runs it again with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorWrapperRestart implements Function2 {
    private final SnackbarEntry entry;
    private final Modifier modifier;
    private final SpanStyle shape;
    private final long containerColor;
    private final long contentColor;
    private final long actionColor;
    private final long actionContentColor;
    private final long dismissActionContentColor;
    private final int changed;

    public ProgressIndicatorWrapperRestart(SnackbarEntry entry, Modifier modifier, SpanStyle shape, long containerColor,
                                           long contentColor, long actionColor, long actionContentColor,
                                           long dismissActionContentColor, int changed) {
        this.entry = entry;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionColor = actionColor;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        MusicWidgetHelper.progressIndicatorWrapper(entry, modifier, shape, containerColor, contentColor, actionColor,
                actionContentColor, dismissActionContentColor, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
