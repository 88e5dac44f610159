// Stand-in for Compose's LocalContext key.
package unnamed;

public final class ContextKeys {
    public static final LocalKey factory = new LocalKey(null);

    private ContextKeys() {
    }
}
