// Stand-in for Compose UI's EmptyCanvas.
package unnamed;

import android.graphics.Canvas;

public final class CanvasHolder {
    public static final Canvas canvas = new Canvas();

    private CanvasHolder() {
    }
}
