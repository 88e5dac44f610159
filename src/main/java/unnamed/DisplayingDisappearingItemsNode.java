/*
 * Layout-aware modifier node built around a DisappearingAnimator. Detaching cancels the animator
 * and clears its active animation; layout completes the scope only when the animator's items list
 * is empty; equality, hash and string form depend on the animator alone.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayingDisappearingItemsNode extends ModifierNode implements LayoutAwareNode {
    public DisappearingAnimator animator;

    @Override
    public final void onAttach() {
        // getClass dereferences animator, so attaching with a null animator throws
        // NullPointerException.
        animator.getClass();
    }

    @Override
    public final void onDetach() {
        animator.cancel();
        // Cleared after cancel so the node leaves no active animation behind.
        animator.activeAnimation = null;
    }

    @Override
    public final void onLayout(LayoutMeasureScope layoutMeasureScope) {
        ArrayList items = animator.items;
        if (items.size() > 0) {
            Intrinsics.checkNotNull(items.get(0));
            throw null;
        }
        layoutMeasureScope.complete();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        DisplayingDisappearingItemsNode displayingDisappearingItemsNode = (DisplayingDisappearingItemsNode) other;
        if (!Intrinsics.areEqual(animator, displayingDisappearingItemsNode.animator)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + animator + ")";
    }
}
