// Stand-in for a warning logger, handed on to the app's Log.
package unnamed;

public final class Logger {
    private Logger() {
    }

    public static void warn(String message) {
        Log.warn(message);
    }
}
