// Stand-in for Compose runtime's SnapshotApplyResult.Failure: the request that could not be applied.
package unnamed;

public final class Suspended extends Outcome {
    public final Request request;

    public Suspended(Request request) {
        this.request = request;
    }
}
