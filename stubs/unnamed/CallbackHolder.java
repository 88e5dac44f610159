// Stand-in for Kotlin's lazy: the value is made by the initializer on the first read and kept.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackHolder implements LazyValue {
    private Function0 initializer;
    private Object value;

    public CallbackHolder(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
