// Stand-in for Compose's LocalOverscrollConfiguration key.
package unnamed;

public final class SettingsKeys {
    public static final LocalKey settings = new LocalKey(null);

    private SettingsKeys() {
    }
}
