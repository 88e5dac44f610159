// Stand-in for material3's Text: a text node, shown as a TextView with the style's size.
package unnamed;

public final class TextHelper {
    private TextHelper() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            TextStyle style, Composer composer, int changed, int changed1, int mask) {
        LayoutNode node = composer.startNode(LayoutNode.TEXT, modifier);
        node.text = text;
        node.style = style;
        composer.end(true);
    }
}
