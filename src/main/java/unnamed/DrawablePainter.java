/*
 * Paints an Android Drawable through the BasePainter hooks. The constructor stores the intrinsic
 * size, or a fixed packed constant when either dimension is negative, and sets bounds to it.
 * Remembering attaches the callback from callbackState, shows the drawable and starts it if
 * Animatable; forgetting or abandoning undoes these in reverse. Each draw resizes the bounds to
 * the scope and draws on the native canvas between save and restore.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import kotlin.math.MathKt;

public final class DrawablePainter extends BasePainter implements RememberListener {
    public final Drawable drawable;
    public final StateHolder alpha;
    public final StateHolder intrinsicSize;
    public final CallbackHolder callbackState;

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
        this.alpha = StateFactory.mutableStateOf(0);
        // Reading the field makes sure the defaults class is initialized.
        LazyValue lazyHandle = PainterDefaults.lazyHandle;
        this.intrinsicSize = StateFactory.mutableStateOf(new SizeValue(
                drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0 ?
                        MediaPresetUtils.packFloatPair(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) : 9205357640488583168L
        ));
        this.callbackState = new CallbackHolder(
                new DrawableCallbackProvider(this, (byte) 2)
        );
        // Android reports -1 for a dimension a drawable lacks, so bounds are set only when both
        // are known; drawTo resets them to the draw size anyway.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void onRemembered() {
        drawable.setCallback((Drawable.Callback) callbackState.getValue());
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        // Maps 0..1 to 0..255: 0.5 gives 127.5, rounded to 128; 1.2 gives 306, clamped to 255.
        drawable.setAlpha(RangeMath.clampInt(MathKt.roundToInt(alpha * 255), 0, 255));
        return true;
    }

    @Override
    public final void onAbandoned() {
        onForgotten();
    }

    @Override
    public final void onForgotten() {
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        // Reverse order of onRemembered: stop, hide, then drop the callback.
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override
    public final boolean applyColorFilter(ColorFilterHolder colorFilter) {
        drawable.setColorFilter(colorFilter != null ? colorFilter.filter : null);
        return true;
    }

    @Override
    public final void applyLayoutDirection(LayoutDirectionKind layoutDirection) {
        int direction;
        int ordinal = layoutDirection.ordinal();
        // Ordinal 0 maps to 0 and ordinal 1 to 1, Android's left-to-right and right-to-left
        // values; any other ordinal reports and leaves the direction unchanged.
        if (ordinal != 0) {
            if (ordinal != 1) {
                MissingBranch.report();
                return;
            }
            direction = 1;
        } else {
            direction = 0;
        }
        this.drawable.setLayoutDirection(direction);
    }

    @Override
    public final long getIntrinsicSize() {
        return ((SizeValue) this.intrinsicSize.getValue()).packedValue;
    }

    @Override
    public final void drawTo(DrawingScope scope) {
        CanvasHandle canvas = scope.getDrawContext().getCanvas();
        ((Number) this.alpha.getValue()).intValue();
        int widthPx = MathKt.roundToInt(SizeValue.width(scope.size()));
        int heightPx = MathKt.roundToInt(SizeValue.height(scope.size()));
        // Bounds follow the rounded scope size, so 100.4 by 50.5 gives 100 by 51, replacing the
        // constructor's intrinsic bounds.
        this.drawable.setBounds(0, 0, widthPx, heightPx);
        // restore sits in finally, so the canvas state rolls back even if draw throws.
        try {
            canvas.save();
            drawable.draw(((NativeCanvasWrapper) canvas).nativeCanvas);
        } finally {
            canvas.restore();
        }
    }
}
