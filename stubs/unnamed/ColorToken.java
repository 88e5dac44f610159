// Stand-in for material3's ColorSchemeKeyTokens: the scheme colours the radio button and snackbar read, each with
// the colour a scheme starts with.
package unnamed;

public enum ColorToken {
    PRIMARY(0xFF3F51B5L),
    ON_SURFACE(0xFF1C1B1FL),
    ON_SURFACE_VARIANT(0xFF49454FL),
    INVERSE_SURFACE(0xFF313033L),
    INVERSE_ON_SURFACE(0xFFF4EFF4L),
    INVERSE_PRIMARY(0xFFC5CAE9L);

    public final long defaultColor;

    ColorToken(long defaultColor) {
        this.defaultColor = defaultColor;
    }
}
