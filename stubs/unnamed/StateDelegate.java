// Stand-in for a compiled lambda that reads a property reference: { reference.get() } (a ColorProducer).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateDelegate implements Function0 {
    public final StateReference reference;

    public StateDelegate(StateReference reference) {
        this.reference = reference;
    }

    @Override
    public Object invoke() {
        return reference.get();
    }
}
