// Stand-in for Compose's outlined key-hash update (set the compound key hash on the current node).
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void applyHash(int hash, Composer composer, NodeSetter setter, Composer target) {
        Updater.set(setter, target, hash);
    }
}
