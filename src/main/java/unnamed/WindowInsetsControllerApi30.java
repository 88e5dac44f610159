/*
 * Turns light appearance on or off for the status bar and the navigation bar. When a window is
 * held, it sets or clears one decor view system UI flag; otherwise it changes the insets
 * controller's system bar appearance. The constructor reads the controller from the window and
 * keeps both.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsControllerApi30 extends WindowInsetsControllerBase {

    public final WindowInsetsController insetsController;
    public final Window window;

    // With a window the legacy system UI flags are used, else the insets controller's appearance.
    public final void setAppearance(int lightFlag, int flagMask, boolean isLight) {
        if (this.window != null) {
            if (isLight) {
                View decorView = this.window.getDecorView();
                // OR sets only the given flag and keeps every other visibility bit.
                decorView.setSystemUiVisibility(lightFlag | decorView.getSystemUiVisibility());
            } else {
                View decorView = this.window.getDecorView();
                // AND with the complement clears only that flag.
                decorView.setSystemUiVisibility((~lightFlag) & decorView.getSystemUiVisibility());
            }
        } else if (isLight) {
            // Passing the same value as both appearance and mask sets only those bits and leaves
            // the other appearance bits alone.
            this.insetsController.setSystemBarsAppearance(flagMask, flagMask);
        } else {
            WindowCompatUtils.clearSystemBarsAppearance(this.insetsController, flagMask);
        }
    }

    public WindowInsetsControllerApi30(Window window) {
        super();
        // getInsetsController needs a non-null window, which also leaves this.window non-null.
        this.insetsController = window.getInsetsController();
        this.window = window;
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean isLight) {
        // The navigation bar uses 16 both as the decor flag and as the controller mask.
        setAppearance(16, 16, isLight);
    }

    @Override
    public void setAppearanceLightStatusBars(boolean isLight) {
        // The status bar passes a different number to each path: 8192 for the decor view flag and
        // 8 for the controller mask.
        setAppearance(8192, 8, isLight);
    }
}
