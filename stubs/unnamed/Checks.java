// Stand-in for the null and state checks of androidx.core's Preconditions and Kotlin's checkNotNull.
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static Object notNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void fail(String message) {
        StateErrors.fail(message);
    }
}
