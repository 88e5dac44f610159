// Stand-in for Compose UI text's span-style defaults: black text of 14 sp, no letter spacing, a transparent
// background.
package unnamed;

public final class SpanDefaults {
    public static final ForegroundStyle DEFAULT_FOREGROUND = new ForegroundStyle(ColorValue.black);
    public static final long DEFAULT_FONT_SIZE = TextUnits.pack(TextUnitType.SP, 14f);
    public static final long DEFAULT_LETTER_SPACING = TextUnits.pack(TextUnitType.SP, 0f);
    public static final long DEFAULT_BACKGROUND = ColorValue.transparent;

    private SpanDefaults() {
    }
}
