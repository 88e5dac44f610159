// Stand-in for Compose UI's TextStyle: its span and paragraph styles, and the font size (sp) the renderer shows (NaN
// where the span leaves it unspecified).
package unnamed;

public class TextStyle {
    /** Every part unspecified: null, 0, a zero-type TextUnit, the colour 16. */
    public static final TextStyle DEFAULT = new TextStyle(span(0L), new ParagraphStyle(0, 0, 0L, null, null, null, 0, 0, null), null);

    public final float fontSize;
    public final TextSpanStyle spanStyle;
    public final ParagraphStyle paragraphStyle;
    public final PlatformTextStyle platformStyle;

    public TextStyle(float fontSize) {
        this(span(TextUnits.pack(TextUnitType.SP, fontSize)), DEFAULT.paragraphStyle, null);
    }

    public TextStyle(TextSpanStyle spanStyle, ParagraphStyle paragraphStyle, PlatformTextStyle platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
        this.fontSize = spanStyle.fontSize >>> 32 == TextUnitType.SP.ordinal() ? Float.intBitsToFloat((int) spanStyle.fontSize) : Float.NaN;
    }

    private static TextSpanStyle span(long fontSize) {
        return new TextSpanStyle(UnspecifiedForeground.INSTANCE, fontSize, null, null, null, null, null, 0L, null, null, null, 16L,
                null, null, null, null);
    }
}
