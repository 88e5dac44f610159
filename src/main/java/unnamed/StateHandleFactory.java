/*
 * Provided-local factory whose mode byte decides how each entry it creates compares values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateHandleFactory extends ProvidableLocal {
    public final byte mode;

    public StateHandleFactory(Function0 defaultFactory, byte mode) {
        this.mode = mode;
        super(defaultFactory);
    }

    @Override
    public final ProvidedEntry create(Object value) {
        // Mode 0 passes the structural equality policy and true, and any other mode passes null
        // and false; both modes flag whether the value is null.
        switch (mode) {
            case 0:
                return new ProvidedEntry(this, value, value == null, CompositePolicy.structuralEqualityPolicy, null, true);
            default:
                return new ProvidedEntry(this, value, value == null, null, null, false);
        }
    }
}
