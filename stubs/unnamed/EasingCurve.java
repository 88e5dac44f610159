// Stand-in for the Compose runtime's SnapshotApplyResult.
package unnamed;

public final class EasingCurve {
    public static final EasingCurve SUCCESS = new EasingCurve();
}
