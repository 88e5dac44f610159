// Stand-in for Compose's Updater: applies a node setter to the node of the current node group.
package unnamed;

public final class Updater {
    private Updater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        setter.set(composer.node(), value);
    }

    /** Gives the current node the composer's compound key hash. */
    public static void updateKeyHash(Composer composer) {
        composer.node().keyHash = Long.hashCode(composer.compoundKeyHash);
    }
}
