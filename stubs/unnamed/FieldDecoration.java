// Stand-in for material3's CommonDecorationBox: a column of the container, the label, the placeholder while the text
// is empty, the inner text field and the trailing icon.
package unnamed;

public final class FieldDecoration {
    private FieldDecoration() {
    }

    public static void decorate(String text, ContentSlot innerTextField, PlainTransformation visualTransformation,
                                ContentLambda label, ContentSlot placeholder, ContentSlot trailingIcon, boolean singleLine,
                                boolean enabled, boolean isError, InteractionEvents interactionSource, ContentPadding padding,
                                FieldColors colors, ContentLambda container, ComposerHandle composer, int changed, int changed1) {
        Composer column = (Composer) composer;
        column.startNode(LayoutNode.LAYOUT, EmptyModifier.instance).policy = new ColumnPolicy(null, 0);
        for (ContentSlot slot : new ContentSlot[] {container, label, text.isEmpty() ? placeholder : null, innerTextField, trailingIcon}) {
            if (slot != null) {
                slot.invoke(column, 0);
            }
        }
        column.end(true);
    }
}
