// Stand-in for androidx.window's BoundsHelperApi30Impl: the window manager's current window metrics.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public final class BoundsCalculatorApi30 extends BoundsHelper {
    public static final BoundsCalculatorApi30 instance = new BoundsCalculatorApi30();

    @Override
    public Rect currentWindowBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
