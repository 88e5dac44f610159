// Stand-in for Compose UI's Brush.linearGradient from start to end; an infinite coordinate reaches the edge of
// the drawn area.
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.List;

public final class LinearGradientBrush extends GradientBrush {
    public final long start;
    public final long end;

    public LinearGradientBrush(long start, long end, List colors) {
        super(colors);
        this.start = start;
        this.end = end;
    }

    @Override
    Shader shader(float width, float height) {
        return new LinearGradient(edge(OffsetValue.x(start), width), edge(OffsetValue.y(start), height),
                edge(OffsetValue.x(end), width), edge(OffsetValue.y(end), height), argb(), null, Shader.TileMode.CLAMP);
    }

    private static float edge(float value, float size) {
        return Float.isInfinite(value) ? size : value;
    }
}
