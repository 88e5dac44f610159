// Stand-in for androidx.core's window helpers as the insets controller calls them.
package unnamed;

import android.view.WindowInsetsController;

public final class WindowCompatUtils {
    private WindowCompatUtils() {
    }

    public static void clearSystemBarsAppearance(WindowInsetsController controller, int mask) {
        controller.setSystemBarsAppearance(0, mask);
    }
}
