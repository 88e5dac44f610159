// Stand-in for androidx.core's WindowInsetsAnimationCompat.Callback: the app's side of an insets animation.
package unnamed;

import java.util.List;

public abstract class WindowInsetsAnimationCallback {
    /** 0 stops the dispatch at this view; any other mode goes on to its children. */
    public final int dispatchMode;
    public WindowInsetsCompat dispatchedInsets;

    public WindowInsetsAnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(InsetsAnimationInfo animation) {
    }

    public void onStart(InsetsAnimationInfo animation) {
    }

    /** Gives the insets that the children of this view receive. */
    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations);

    public void onEnd(InsetsAnimationInfo animation, AnimationBounds bounds) {
    }
}
