// Stand-in for Compose UI's Brush.verticalGradient: the colours from the top to the bottom of the drawn area.
package unnamed;

import java.util.List;

public final class BrushFactory {
    private BrushFactory() {
    }

    public static GradientBrush createBrush(List colors) {
        return new LinearGradientBrush(0L, OffsetValue.pack(0f, Float.POSITIVE_INFINITY), colors);
    }
}
