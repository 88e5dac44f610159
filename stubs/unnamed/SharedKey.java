// Stand-in for the composition local that the merged lambdas read from a node: a LocalKey that no provider sets here.
package unnamed;

public final class SharedKey {
    public static final LocalKey INSTANCE = new LocalKey(null);

    private SharedKey() {
    }
}
