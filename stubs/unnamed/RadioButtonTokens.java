// Stand-in for material3's RadioButtonTokens: the colour tokens and sizes (dp) the radio button reads.
package unnamed;

public final class RadioButtonTokens {
    public static final ColorToken SELECTED_ICON_COLOR = ColorToken.PRIMARY;
    public static final ColorToken UNSELECTED_ICON_COLOR = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken DISABLED_SELECTED_ICON_COLOR = ColorToken.ON_SURFACE;
    public static final ColorToken DISABLED_UNSELECTED_ICON_COLOR = ColorToken.ON_SURFACE;
    public static final float STATE_LAYER_SIZE = 40f;
    public static final float ICON_SIZE = 20f;

    private RadioButtonTokens() {
    }
}
