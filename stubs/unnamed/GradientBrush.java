// Stand-in for Compose UI's Brush.sweepGradient: its colours swept once round the centre of the drawn area.
package unnamed;

import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.List;

public class GradientBrush {
    public final List colors;

    public GradientBrush(List colors) {
        this.colors = colors;
    }

    int[] argb() {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = (int) ((ColorValue) colors.get(i)).value;
        }
        return argb;
    }

    Shader shader(float width, float height) {
        return new SweepGradient(width / 2f, height / 2f, argb(), null);
    }
}
