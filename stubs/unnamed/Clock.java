// Stand-in for the Compose runtime's currentThreadId.
package unnamed;

public final class Clock {
    private Clock() {
    }

    public static long now() {
        return Thread.currentThread().getId();
    }
}
