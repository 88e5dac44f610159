// Stand-in for Compose UI text's paragraph-style defaults: start alignment (5) and an unspecified line height.
package unnamed;

public final class ParagraphDefaults {
    public static final int DEFAULT_ALIGN = 5;
    public static final long DEFAULT_LINE_HEIGHT = TextUnits.pack(TextUnitType.UNSPECIFIED, Float.NaN);

    private ParagraphDefaults() {
    }
}
