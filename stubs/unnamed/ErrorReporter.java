// Stand-in for the error reporter the given code calls: writes the message to the Android error log.
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void error(String message) {
        Log.e("AxMusic", message);
    }
}
