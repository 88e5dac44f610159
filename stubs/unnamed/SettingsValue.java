// Stand-in for Compose's OverscrollConfiguration (glow colour as name, draw padding as value).
package unnamed;

public final class SettingsValue {
    public Object name;
    public Object value;
}
