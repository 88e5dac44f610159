// Stand-in for androidx's FastOutLinearInInterpolator: the cubic Bezier curve (0.4, 0) (1, 1).
package unnamed;

import android.view.animation.PathInterpolator;

public class InsetsInterpolator extends PathInterpolator {
    public InsetsInterpolator() {
        super(0.4f, 0f, 1f, 1f);
    }
}
