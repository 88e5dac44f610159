// Stand-in for the compiled draw block that draws an Android Drawable over the whole area.
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableWrapper implements DrawCallback {
    public final Drawable drawable;

    public DrawableWrapper(Drawable drawable, byte kind) {
        this.drawable = drawable;
    }
}
