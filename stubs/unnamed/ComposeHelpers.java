// Stand-in for Compose's outlined helpers: the key-hash update and the vector path builder's first moveTo.
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer target) {
        NodeUpdates.applyHash(hash, composer, setter, target);
    }

    public static PathCommands startPath(float x, float y) {
        PathCommands path = new PathCommands((byte) 0);
        path.moveTo(x, y);
        return path;
    }

    /** The key hash update as MusicWidgetHelper calls it: remembers the hash and sets it on the current node. */
    public static void applyKeyHash(int hash, Composer composer, int key, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        Updater.set(setter, composer, hash);
    }
}
