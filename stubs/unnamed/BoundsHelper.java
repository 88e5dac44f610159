// Stand-in for androidx.window's BoundsHelper: the current window bounds of an activity, by SDK level.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;

public abstract class BoundsHelper {
    public static final BoundsHelper instance = Build.VERSION.SDK_INT >= 30 ? BoundsCalculatorApi30.instance : BoundsCalculatorLegacy.instance;

    public abstract Rect currentWindowBounds(Activity activity);
}
