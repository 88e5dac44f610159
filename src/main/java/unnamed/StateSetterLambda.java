package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes the value it is given into the state (the seek slider's dragged value). */
public final class StateSetterLambda implements Function1 {
    public final MutableState state;
    public final byte kind;

    public StateSetterLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
