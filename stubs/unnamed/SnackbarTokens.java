// Stand-in for material3's SnackbarTokens: the elevation (dp), shape and colour tokens the snackbar reads.
package unnamed;

public final class SnackbarTokens {
    public static final float CONTAINER_ELEVATION = 6f;
    public static final SpanStyle CONTAINER_SHAPE = new RoundedShape(8);
    public static final ColorToken CONTAINER_COLOR = ColorToken.INVERSE_SURFACE;
    public static final ColorToken SUPPORTING_TEXT_COLOR = ColorToken.INVERSE_ON_SURFACE;
    public static final ColorToken ACTION_COLOR = ColorToken.INVERSE_PRIMARY;
    public static final ColorToken ICON_COLOR = ColorToken.INVERSE_ON_SURFACE;

    private SnackbarTokens() {
    }
}
