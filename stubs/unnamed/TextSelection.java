// Stand-in for Compose's Updater under the name MainTabContent uses.
package unnamed;

public final class TextSelection {
    private TextSelection() {
    }

    public static void applySetter(NodeSetter setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void refreshHash(Composer composer) {
        Updater.updateKeyHash(composer);
    }
}
