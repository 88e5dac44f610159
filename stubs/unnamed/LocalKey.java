// Stand-in for the Compose runtime's CompositionLocal: a key with the value read where no provider gives one.
package unnamed;

public final class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
