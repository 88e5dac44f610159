// Stand-in for material3's ColorScheme: only the icon-button colours cached on it.
package unnamed;

public class ColorPalette {
    public IconButtonColorSet defaultIconButtonColors;
}
