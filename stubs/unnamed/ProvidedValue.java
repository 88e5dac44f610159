// Stand-in for Compose runtime's ProvidedValue: a composition local and the value given for it.
package unnamed;

public class ProvidedValue {
    public final LocalKey key;
    public final Object value;

    public ProvidedValue(LocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
