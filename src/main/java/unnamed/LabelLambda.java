package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A semantics block giving the node its label as content description. */
public final class LabelLambda implements Function1 {
    public final String label;
    public final byte kind;

    public LabelLambda(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((UiModifier) receiver).contentDescription = label;
        return Unit.INSTANCE;
    }
}
