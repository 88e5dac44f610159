// Stand-in for Compose's LocalDensity key under the name SwitchingFunction kind 26 reads: the UiLocals one.
package unnamed;

public final class Keys {
    public static final LocalKey identifier = UiLocals.DENSITY;

    private Keys() {
    }
}
