/*
 * Creates and updates a node bound to a focus requester handle. Equality and hash code depend only
 * on the handle, so elements sharing a handle compare equal, and update moves an existing node's
 * registration when the handle changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class FocusRequesterElement extends ModifierNodeElement {
    public final FocusRequesterHandle focusRequester;

    public FocusRequesterElement(FocusRequesterHandle focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override // unnamed.ModifierNodeElement
    public final ModifierNode create() {
        FocusRequesterNode node = new FocusRequesterNode();
        node.focusRequester = this.focusRequester;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FocusRequesterElement ? Intrinsics.areEqual(this.focusRequester, ((FocusRequesterElement) obj).focusRequester) : false;
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(ModifierNode modifierNode) {
        FocusRequesterNode node = (FocusRequesterNode) modifierNode;
        // The node leaves the old handle's node collection before joining the new one, so it is
        // listed only under the handle it now points to.
        node.focusRequester.nodes.remove(node);
        node.focusRequester = this.focusRequester;
        this.focusRequester.nodes.add(node);
    }

    @Override
    public final int hashCode() {
        return this.focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ')';
    }
}
