/*
 * Delayed task set for a given time; when it runs, it passes its owner scheduler to the target
 * waiter's resumeFrom.
 */
package unnamed;

public final class FlushTask extends DelayedTask {
    public final TaskScheduler owner;
    public final Waiter target;

    public FlushTask(TaskScheduler owner, long time, Waiter target) {
        this.owner = owner;
        super(time);
        this.target = target;
    }

    @Override
    public final String toString() {
        // Adds the target to the base task's text.
        return new StringBuilder(super.toString()).append(this.target).toString();
    }

    @Override
    public final void run() {
        this.target.resumeFrom(this.owner);
    }
}
