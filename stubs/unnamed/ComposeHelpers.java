// Stand-in for Compose's outlined helpers: the key-hash update, the vector path builder's first moveTo, focus as state
// and the draw modifiers.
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

    /** collectIsFocusedAsState: whether the source's component holds focus. */
    public static State collectIsFocused(InteractionEvents source, ComposerHandle composer, int changed) {
        return source.focused;
    }

    /** drawWithContent over a shape; the renderer draws no shapes, so the modifier stays as it is. */
    public static UiModifier drawWithShape(UiModifier modifier, ClipWrapper draw) {
        return modifier;
    }

    /** drawBehind; the renderer draws no custom content, so the modifier stays as it is. */
    public static UiModifier withDrawing(UiModifier modifier, DrawCallback draw) {
        return modifier;
    }

    /** The key hash update as MusicWidgetHelper calls it: remembers the hash and sets it on the current node. */
    public static void applyKeyHash(int hash, Composer composer, int key, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        Updater.set(setter, composer, hash);
    }
}
