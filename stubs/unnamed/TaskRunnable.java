// Stand-in for two merged runnables: kind 27 runs the queue store's pending write, kind 11 releases the player's
// analytics collector.
package unnamed;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 27) {
            ((PendingWrite) target).run();
        } else {
            ((Player.AnalyticsCollector) target).release();
        }
    }
}
