// Stand-in for material3's LocalColorScheme.
package unnamed;

/**
 * Defaults to a new ColorPalette.
 */
public final class PaletteLocals {
    public static final LocalKey localColorPalette = new LocalKey(new ColorPalette());

    private PaletteLocals() {
    }
}
