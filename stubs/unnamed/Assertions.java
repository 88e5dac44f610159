// Stand-in for Media3's Assertions, with the message before the condition as the service calls it.
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        Preconditions2.checkState(expression);
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean expression) {
        Preconditions2.checkArgument(expression);
    }
}
