// Stand-in for the app's logging holder, handed on to android.util.Log.
package unnamed;

public final class Log {
    private static final String TAG = "AxMusic";

    private Log() {
    }

    public static void warn(String message) {
        android.util.Log.w(TAG, message);
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
