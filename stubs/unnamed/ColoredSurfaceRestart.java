// Stand-in for the restart block of MusicWidgetHelper.coloredSurface: runs it again with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColoredSurfaceRestart implements Function2 {
    private final boolean selected;
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final SelectionColors colors;
    private final int changed;

    public ColoredSurfaceRestart(boolean selected, Function0 onClick, Modifier modifier, boolean enabled,
                                 SelectionColors colors, int changed) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        MusicWidgetHelper.coloredSurface(selected, onClick, modifier, enabled, colors, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
