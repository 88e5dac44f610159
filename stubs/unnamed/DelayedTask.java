// Stand-in for kotlinx's EventLoopImplBase.DelayedTask: a task that is due at a time in nanoseconds.
package unnamed;

public abstract class DelayedTask implements Runnable {
    public final long nanoTime;

    public DelayedTask(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    @Override
    public String toString() {
        return "DelayedTask[nanoTime=" + nanoTime + "]";
    }
}
