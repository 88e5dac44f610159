// Stand-in for Compose UI's requireView: the view that hosts the node's layout.
package unnamed;

import android.view.View;

public final class Handlers {
    private Handlers() {
    }

    public static View findView(ModifierNode node) {
        return Nodes.requireLayoutNode(node).owner;
    }
}
