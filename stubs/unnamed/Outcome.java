// Stand-in for Compose runtime's SnapshotApplyResult: Completed (Success) or Suspended (Failure).
package unnamed;

public abstract class Outcome {
}
