// Stand-in for material3's LocalColorScheme and its token lookups (fromToken), under the name MusicWidgetHelper uses.
package unnamed;

public final class ColorSchemes {
    public static final LocalKey LOCAL = PaletteLocals.localColorPalette;

    private ColorSchemes() {
    }

    public static long colorFor(ColorScheme scheme, ColorToken token) {
        return scheme.colors[token.ordinal()];
    }

    public static long currentColorFor(ColorToken token, Composer composer) {
        return colorFor((ColorScheme) composer.consume(LOCAL), token);
    }
}
