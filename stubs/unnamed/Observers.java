// Stand-in for Compose UI's observeReads: runs the block; when what it read changes, the runtime calls the node's
// observeState again.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Observers {
    private Observers() {
    }

    public static void observeReads(ModifierNode node, Function0 block) {
        block.invoke();
    }
}
