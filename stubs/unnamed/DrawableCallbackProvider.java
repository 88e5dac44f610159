// Stand-in for DrawablePainter's lazy callback and its initializer: when the drawable invalidates itself, the
// painter's tick and intrinsic size are updated, so a reader draws again; scheduled frames go to the main thread.
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import kotlin.jvm.functions.Function0;

public final class DrawableCallbackProvider implements Function0, Drawable.Callback {
    public final DrawablePainter painter;
    public final byte kind;

    public DrawableCallbackProvider(DrawablePainter painter, byte kind) {
        this.painter = painter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this;
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        painter.alpha.setValue(((Number) painter.alpha.getValue()).intValue() + 1);
        painter.intrinsicSize.setValue(new SizeValue(drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                ? MediaPresetUtils.packFloatPair(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) : OffsetValue.UNSPECIFIED));
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable what, long when) {
        ((Handler) PainterDefaults.lazyHandle.getValue()).postAtTime(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable what) {
        ((Handler) PainterDefaults.lazyHandle.getValue()).removeCallbacks(what);
    }
}
