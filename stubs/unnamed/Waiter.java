// Stand-in for kotlinx's CancellableContinuation as a delayed resume task resumes it on its scheduler.
package unnamed;

public interface Waiter {
    void resumeFrom(TaskScheduler scheduler);
}
