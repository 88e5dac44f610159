// Stand-in for Compose's LocalDensity key.
package unnamed;

public final class Keys {
    public static final LocalKey identifier = new LocalKey(null);

    private Keys() {
    }
}
