/*
 * Sends the four stages of a window insets animation (prepare, start, progress and end) down a
 * view tree. Each view may hold a callback in a tag, and a parent is visited before its children
 * in child index order. A callback whose dispatchMode is 0 stops the stage from reaching its
 * descendants. The static interpolators are built once when the class loads.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.elritra.axmusic.R;

import java.util.List;

public final class WindowInsetsAnimationDispatcher extends InsetsAnimation {
    public static final PathInterpolator EMPHASIZED_INTERPOLATOR;

    public static final InsetsInterpolator INSETS_INTERPOLATOR;

    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR;

    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR;

    /**
     * Only passes the type mask, interpolator and duration on to InsetsAnimation.
     */
    public WindowInsetsAnimationDispatcher(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }

    /**
     * Views without a callback pass the call through, so callbacks deep in the tree are reached
     * through plain views.
     */
    public static void dispatchOnPrepare(InsetsAnimationInfo animation, View view) {
        WindowInsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.onPrepare(animation);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                dispatchOnPrepare(animation, viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Unlike the other stages, this one keeps walking below a stop-mode callback. Every callback
     * in the subtree still has dispatchedInsets set, but onStart is skipped. Example: a parent in
     * mode 0 gets onStart, and its child only records the insets.
     */
    public static void dispatchOnStart(View view, InsetsAnimationInfo animation, WindowInsetsCompat windowInsetsCompat, boolean dispatchStopped) {
        WindowInsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.dispatchedInsets = windowInsetsCompat;
            if (!dispatchStopped) {
                callback.onStart(animation);
                // a callback in stop mode keeps its children from seeing the animation
                if (callback.dispatchMode == 0) {
                    dispatchStopped = true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                dispatchOnStart(viewGroup.getChildAt(i), animation, windowInsetsCompat, dispatchStopped);
            }
        }
    }

    public static void dispatchOnProgress(View view, WindowInsetsCompat windowInsetsCompat, List runningAnimations) {
        WindowInsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            // The insets a callback returns replace the ones its descendants receive, so changes
            // build up down the tree. Siblings all get their parent's result, because the
            // reassignment stays within this call.
            windowInsetsCompat = callback.onProgress(windowInsetsCompat, runningAnimations);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                dispatchOnProgress(viewGroup.getChildAt(i), windowInsetsCompat, runningAnimations);
            }
        }
    }

    public static void dispatchOnEnd(View view, InsetsAnimationInfo animation, AnimationBounds bounds) {
        WindowInsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(animation, bounds);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                dispatchOnEnd(viewGroup.getChildAt(i), animation, bounds);
            }
        }
    }

    public static WindowInsetsAnimationCallback getCallback(View view) {
        // Only a tag of type WindowInsetsAnimationTag counts; a missing tag or one of another type
        // gives null.
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof WindowInsetsAnimationTag) {
            return ((WindowInsetsAnimationTag) tag).callback;
        }
        return null;
    }

    static {
        // Control points (0, 1.1) and (0, 1): the 1.1 lets the curve rise just above 1 before it
        // settles.
        EMPHASIZED_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
        INSETS_INTERPOLATOR = new InsetsInterpolator();
        // A factor of 1.5 gives 1 - (1 - t)^3 here and t^3 for the accelerate curve below,
        // stronger than the default factor of 1.
        DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5f);
        ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5f);
    }

}
