// Stand-in for androidx.window's legacy BoundsHelper: the default display's size as the activity sees it.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public final class BoundsCalculatorLegacy extends BoundsHelper {
    public static final BoundsCalculatorLegacy instance = new BoundsCalculatorLegacy();

    @Override
    public Rect currentWindowBounds(Activity activity) {
        Rect bounds = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
        return bounds;
    }
}
