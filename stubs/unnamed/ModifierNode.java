// Stand-in for Compose UI's Modifier.Node: a node of a modifier chain with its lifecycle callbacks and coroutine scope,
// attached while an owner and a layout node hold it (set by whoever attaches it).
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ModifierNode {
    /** Set while the node is attached. */
    public AttachedScope owner;
    public LayoutNode layoutNode;
    private CoroutineScope coroutineScope;

    public ModifierNode getNode() {
        return this;
    }

    public boolean isAttached() {
        return owner != null;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** A main-thread scope, made on first use. */
    public CoroutineScope getCoroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = CoroutineScopeKt.MainScope();
        }
        return coroutineScope;
    }

    /** requireOwner: the owner that holds the attached node. */
    public AttachedScope attachedScope() {
        return owner;
    }

    /** requireLayoutNode: the layout node that holds the attached node. */
    public LayoutNode layoutState() {
        return layoutNode;
    }
}
