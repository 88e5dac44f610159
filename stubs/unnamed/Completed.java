// Stand-in for Compose runtime's SnapshotApplyResult.Success.
package unnamed;

public final class Completed extends Outcome {
    public static final Completed INSTANCE = new Completed();

    private Completed() {
    }
}
