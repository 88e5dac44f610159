// Stand-in for material3's ColorScheme under the name the screens use: the ColorScheme with the icon-button colours
// cached on it.
package unnamed;

public class ColorPalette extends ColorScheme {
    public IconButtonColorSet defaultIconButtonColors;
}
