package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A player button that opens a screen: 2 the queue, 3 the equalizer, 4 the sleep timer. */
public final class NavigateAction implements Function0 {
    public final Function1 onNavigate;
    public final byte kind;

    public NavigateAction(Function1 onNavigate, byte kind) {
        this.onNavigate = onNavigate;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onNavigate.invoke(kind == 2 ? "queue" : kind == 3 ? "eq" : "sleep");
    }
}
