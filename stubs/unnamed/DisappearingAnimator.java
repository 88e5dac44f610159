// Stand-in for Compose foundation's LazyLayoutItemAnimator as the disappearing-items node uses it: the items still
// animating out, and the running animation; cancelling drops both.
package unnamed;

import java.util.ArrayList;

public final class DisappearingAnimator {
    public final ArrayList<Object> items = new ArrayList<>();
    public Object activeAnimation;

    public void cancel() {
        items.clear();
        activeAnimation = null;
    }
}
