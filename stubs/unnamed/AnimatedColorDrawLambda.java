// Stand-in for material3's RadioButton draw block on an android.graphics.Canvas (sizes in px): a ring of the animated
// colour and a dot of the animated radius in it.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedColorDrawLambda implements Function1 {
    private final AnimatedState color;
    private final AnimatedState dotRadius;

    public AnimatedColorDrawLambda(AnimatedState color, AnimatedState dotRadius, byte kind) {
        this.color = color;
        this.dotRadius = dotRadius;
    }

    @Override
    public Object invoke(Object scope) {
        Canvas canvas = (Canvas) scope;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) ((ColorValue) color.getValue()).value);
        float strokeWidth = 2f;
        float centerX = canvas.getWidth() / 2f;
        float centerY = canvas.getHeight() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(centerX, centerY, Math.min(centerX, centerY) - strokeWidth / 2f, paint);
        float radius = (Float) dotRadius.getValue();
        if (radius > 0f) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(centerX, centerY, radius - strokeWidth / 2f, paint);
        }
        return Unit.INSTANCE;
    }
}
