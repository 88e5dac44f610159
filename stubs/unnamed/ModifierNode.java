// Stand-in for Compose UI's Modifier.Node: the lifecycle callbacks, the coroutine scope and the layout node that the
// node is attached to (set by whoever attaches it).
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ModifierNode {
    public LayoutNode layoutNode;
    private CoroutineScope coroutineScope;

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
}
