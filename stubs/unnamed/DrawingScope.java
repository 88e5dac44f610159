// Stand-in for Compose UI's DrawScope over an android.graphics.Canvas: the size and Density of the drawn area and
// the draw calls the given DrawScope lambdas make. The static calls take their $default masks: a set bit leaves
// that parameter at its default (alpha 1, fill style, butt cap).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class DrawingScope implements Density {
    public final DrawContext drawContext;
    public final Canvas canvas;
    private final float density;

    public DrawingScope(Canvas canvas, float width, float height, float density) {
        this.canvas = canvas;
        this.density = density;
        this.drawContext = new DrawContext(OffsetValue.pack(width, height), new NativeCanvasWrapper(canvas));
    }

    public long size() {
        return drawContext.size();
    }

    public DrawContext getDrawContext() {
        return drawContext;
    }

    @Override
    public float getDensity() {
        return density;
    }

    public int getLayoutDirection() {
        return View.LAYOUT_DIRECTION_LTR;
    }

    /** drawCircle(color, radius, center, alpha, style): mask bit 4 leaves the style at fill. */
    public static void drawCircle(DrawingScope scope, long color, float radius, long center, StrokeStyle style, int mask) {
        Paint paint = paint(color, (mask & 16) != 0 ? null : style);
        scope.canvas.drawCircle(OffsetValue.x(center), OffsetValue.y(center), radius, paint);
    }

    /** drawLine(color, start, end, strokeWidth, cap): mask bit 4 leaves the cap at butt. */
    public static void drawLine(DrawingScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        Paint paint = paint(color, new StrokeStyle(strokeWidth, 4f, (mask & 16) != 0 ? 0 : cap, 0, 0));
        scope.canvas.drawLine(OffsetValue.x(start), OffsetValue.y(start), OffsetValue.x(end), OffsetValue.y(end), paint);
    }

    /** An arc from the top (-90 degrees) sweeping clockwise, in the oval at topLeft of the given size. */
    public void drawArc(GradientBrush brush, float sweepAngle, long topLeft, long size, StrokeStyle style) {
        Paint paint = paint(ColorValue.black, style);
        paint.setShader(brush.shader(SizeValue.width(size()), SizeValue.height(size())));
        float left = OffsetValue.x(topLeft);
        float top = OffsetValue.y(topLeft);
        canvas.drawArc(new RectF(left, top, left + SizeValue.width(size), top + SizeValue.height(size)), -90f, sweepAngle, false, paint);
    }

    /** drawPath(path, brush, alpha, style): mask bit 2 leaves alpha at 1, bit 3 the style at fill. */
    public static void drawPath(DrawingScope scope, PathHolder path, GradientBrush brush, float alpha, StrokeStyle style, int mask) {
        Paint paint = paint(ColorValue.black, (mask & 8) != 0 ? null : style);
        paint.setShader(brush.shader(SizeValue.width(scope.size()), SizeValue.height(scope.size())));
        paint.setAlpha(Math.round(((mask & 4) != 0 ? 1f : alpha) * 255));
        scope.canvas.drawPath(path.path, paint);
    }

    private static Paint paint(long color, StrokeStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) color);
        if (style != null) {
            style.applyTo(paint);
        }
        return paint;
    }
}
