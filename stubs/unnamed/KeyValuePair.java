// Stand-in for Kotlin's Pair, under the field names the given code reads.
package unnamed;

public final class KeyValuePair {
    public final Object key;
    public final Object value;
    /** The same two values as Kotlin's Pair names them. */
    public final Object first;
    public final Object second;

    public KeyValuePair(Object key, Object value) {
        this.key = key;
        this.value = value;
        this.first = key;
        this.second = value;
    }
}
