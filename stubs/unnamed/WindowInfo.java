// Stand-in for androidx.window's WindowMetrics: a window's bounds and its display density.
package unnamed;

import android.graphics.Rect;

public final class WindowInfo {
    public final WindowBounds bounds;
    public final float density;

    public WindowInfo(WindowBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowInfo(Rect bounds, float density) {
        this(new WindowBounds(bounds), density);
    }
}
