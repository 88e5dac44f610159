// Stand-in for Compose UI's observeReads: runs the block; when what it read changes, the runtime calls the node's
// observeState again.
package unnamed;

public final class Observers {
    private Observers() {
    }

    public static void observeReads(ModifierNode node, ValueComputation block) {
        block.invoke();
    }
}
