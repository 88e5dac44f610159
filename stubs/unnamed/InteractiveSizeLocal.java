// Stand-in for material3's LocalMinimumInteractiveComponentSize (48 dp).
package unnamed;

public final class InteractiveSizeLocal {
    public static final CompositionLocalKey LOCAL = new LocalKey(48f);

    private InteractiveSizeLocal() {
    }
}
