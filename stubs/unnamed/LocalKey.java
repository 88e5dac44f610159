// Stand-in for the Compose runtime's CompositionLocal: a key with the value read where no provider gives one.
package unnamed;

public final class LocalKey implements CompositionLocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
