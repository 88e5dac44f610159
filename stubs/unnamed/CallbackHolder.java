// Stand-in for Kotlin's lazy: the value is made by the initializer on the first read and kept.
package unnamed;

public final class CallbackHolder implements LazyValue {
    private ValueComputation initializer;
    private Object value;

    public CallbackHolder(ValueComputation initializer) {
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
