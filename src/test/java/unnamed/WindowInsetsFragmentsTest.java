/*
 * Two checks on the insets code: one dispatches each animation phase through a small view tree
 * whose views carry WindowInsetsAnimationTag callbacks, recording what each Recorder sees; the
 * other sets light status and navigation bars through WindowInsetsControllerApi30 and reads the
 * appearance bits back from the window's view root.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
import static android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import com.elritra.axmusic.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsFragmentsTest {
    final List<String> events = new ArrayList<>();

    /**
     * Logs each phase under its name into the shared events list, keeps the insets onProgress
     * received and returns its own passedOn object, so the test can tell which callback's result
     * reached which view.
     */
    class Recorder extends WindowInsetsAnimationCallback {
        final String name;
        WindowInsetsCompat received;
        final WindowInsetsCompat passedOn = new WindowInsetsCompat();

        /**
         * Dispatch mode 1 lets events continue into the view's children and 0 stops them there, as
         * the hidden view under stop shows.
         */
        Recorder(String name, int dispatchMode) {
            super(dispatchMode);
            this.name = name;
        }

        @Override
        public void onPrepare(InsetsAnimationInfo animation) {
            events.add(name + " prepare");
        }

        @Override
        public void onStart(InsetsAnimationInfo animation) {
            events.add(name + " start");
        }

        @Override
        public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
            events.add(name + " progress");
            received = insets;
            return passedOn;
        }

        @Override
        public void onEnd(InsetsAnimationInfo animation, AnimationBounds bounds) {
            events.add(name + " end");
        }
    }

    static <T extends View> T tagged(T view, ViewGroup parent, WindowInsetsAnimationCallback callback) {
        // The dispatcher finds a view's callback through this tag, so an untagged view such as
        // plain is passed over while its children are still searched.
        view.setTag(R.id.tag_window_insets_animation_callback, new WindowInsetsAnimationTag(callback));
        parent.addView(view);
        return view;
    }

    @Test
    public void insetsAnimationEventsGoDownTheTreeUntilACallbackStopsThem() {
        Context context = RuntimeEnvironment.getApplication();
        Recorder root = new Recorder("root", 1);
        Recorder stop = new Recorder("stop", 0);
        Recorder hidden = new Recorder("hidden", 1);
        Recorder leaf = new Recorder("leaf", 1);
        FrameLayout rootView = new FrameLayout(context);
        // The root has no parent to add it to, so it is tagged directly instead of through tagged.
        rootView.setTag(R.id.tag_window_insets_animation_callback, new WindowInsetsAnimationTag(root));
        FrameLayout plain = new FrameLayout(context);
        rootView.addView(plain);
        FrameLayout stopView = tagged(new FrameLayout(context), plain, stop);
        tagged(new View(context), stopView, hidden);
        tagged(new View(context), rootView, leaf);
        InsetsAnimationInfo animation = new InsetsAnimationInfo();
        WindowInsetsCompat insets = new WindowInsetsCompat();

        WindowInsetsAnimationDispatcher.dispatchOnPrepare(animation, rootView);
        WindowInsetsAnimationDispatcher.dispatchOnStart(rootView, animation, insets, false);
        WindowInsetsAnimationDispatcher.dispatchOnProgress(rootView, insets, new ArrayList());
        WindowInsetsAnimationDispatcher.dispatchOnEnd(rootView, animation, new AnimationBounds());

        // Each phase walks the tree depth first: stop comes before leaf because plain, its
        // untagged parent, was added to the root before leaf, and hidden never appears because
        // stop's mode ends the walk.
        assertEquals(List.of("root prepare", "stop prepare", "leaf prepare", "root start", "stop start",
                "leaf start", "root progress", "stop progress", "leaf progress", "root end", "stop end",
                "leaf end"), events);
        assertSame(insets, hidden.dispatchedInsets);
        assertSame(insets, root.received);
        // Root's progress result, not the original insets, is what the views under it receive;
        // leaf is not under stop, so stop's own result reaches neither view.
        assertSame(root.passedOn, stop.received);
        assertSame(root.passedOn, leaf.received);
        assertNull(WindowInsetsAnimationDispatcher.getCallback(plain));
    }

    @Test
    public void lightBarSwitchesReachTheAppearanceTheWindowAsksFor() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        WindowInsetsControllerApi30 controller = new WindowInsetsControllerApi30(window);
        controller.setAppearanceLightStatusBars(true);
        controller.setAppearanceLightNavigationBars(true);
        // Each check idles the main looper first so work posted to it has run before the bits are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(APPEARANCE_LIGHT_STATUS_BARS | APPEARANCE_LIGHT_NAVIGATION_BARS, appearance(window));
        controller.setAppearanceLightStatusBars(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(APPEARANCE_LIGHT_NAVIGATION_BARS, appearance(window));
    }

    static int appearance(Window window) {
        return window.getDecorView().getViewRootImpl().mWindowAttributes.insetsFlags.appearance;
    }
}
