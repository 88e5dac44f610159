// Stand-in for Kotlin's illegal-state failure helper.
package unnamed;

public final class StateErrors {
    private StateErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Reports a broken invariant without stopping: the caller goes on as if it held. */
    public static void report(String message) {
        Log.warn(message);
    }
}
