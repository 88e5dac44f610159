package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens (27) or dismisses (28) the menu whose expanded state it holds. */
public final class StateAction implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 27);
        return Unit.INSTANCE;
    }
}
