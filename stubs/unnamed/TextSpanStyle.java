// Stand-in for Compose UI text's SpanStyle: the character-level parts of a text style. Null, a zero-type TextUnit
// and the colour 16 mean unspecified.
package unnamed;

/**
 * This class has no equals or hashCode override, unlike Compose's SpanStyle, which compares its
 * parts, so two styles with the same parts are equal here only if they are the same object.
 */
public final class TextSpanStyle {
    public final ForegroundStyle foreground;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;
    public final FontFamilyRef fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final GeometricTransform geometricTransform;
    public final LocaleListRef localeList;
    public final long background;
    public final TextDecorationRef decoration;
    public final ShadowRef shadow;
    public final PlatformSpanStyle platformStyle;
    public final DrawStyleRef drawStyle;

    public TextSpanStyle(ForegroundStyle foreground, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle,
                         FontSynthesisValue fontSynthesis, FontFamilyRef fontFamily, String fontFeatureSettings, long letterSpacing,
                         BaselineShift baselineShift, GeometricTransform geometricTransform, LocaleListRef localeList,
                         long background, TextDecorationRef decoration, ShadowRef shadow, PlatformSpanStyle platformStyle,
                         DrawStyleRef drawStyle) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.geometricTransform = geometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }
}
