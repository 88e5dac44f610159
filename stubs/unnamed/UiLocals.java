// Stand-in for Compose UI's LocalDensity: the display's density where nothing provides one.
package unnamed;

import android.content.res.Resources;

public final class UiLocals {
    public static final LocalKey DENSITY = new LocalKey((Density) () -> Resources.getSystem().getDisplayMetrics().density);

    private UiLocals() {
    }
}
