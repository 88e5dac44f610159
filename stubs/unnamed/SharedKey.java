// Stand-in for the composition local that the merged lambdas read from a node: no provider sets it here.
package unnamed;

public final class SharedKey {
    public static final SharedKey INSTANCE = new SharedKey(null);

    public final Object defaultValue;

    public SharedKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
