// Stand-in for Compose UI text's ParagraphStyle: the paragraph-level parts of a text style. Zero, null and a
// zero-type TextUnit mean unspecified.
package unnamed;

public final class ParagraphStyle {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndentRef textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyleRef lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotionRef textMotion;

    /**
     * Any line height is stored unchecked; Compose's ParagraphStyle throws when a specified line
     * height is negative.
     */
    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndentRef textIndent,
                          PlatformParagraphStyle platformStyle, LineHeightStyleRef lineHeightStyle, int lineBreak, int hyphens,
                          TextMotionRef textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
