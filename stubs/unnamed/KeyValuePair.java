// Stand-in for Kotlin's Pair, under the field names the given code reads: a ValuePair whose two values are also
// named key and value.
package unnamed;

public final class KeyValuePair extends ValuePair {
    public final Object key;
    public final Object value;

    public KeyValuePair(Object key, Object value) {
        super(key, value);
        this.key = key;
        this.value = value;
    }
}
