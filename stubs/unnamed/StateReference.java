// Stand-in for a compiled bound property reference to a State's value (state::value), on Kotlin's own base class.
package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class StateReference extends PropertyReference0Impl {
    public StateReference(ValueState state, Class owner, String name, String signature, int flags, byte kind) {
        super(state, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        return ((ValueState) getBoundReceiver()).getValue();
    }
}
