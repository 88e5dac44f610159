// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl: the animated inset types, interpolator and duration.
package unnamed;

import android.view.animation.Interpolator;

public class InsetsAnimation {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}
