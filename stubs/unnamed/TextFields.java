// Stand-in for material3's OutlinedTextField: a text field node with its label, shown as an EditText whose edits
// go to onValueChange.
package unnamed;

public final class TextFields {
    private TextFields() {
    }

    public static void textField(String value, ValueConsumer onValueChange, String label, Modifier modifier, Composer composer) {
        LayoutNode node = composer.startNode(LayoutNode.TEXT_FIELD, modifier);
        node.text = value;
        node.label = label;
        node.onValueChange = onValueChange;
        composer.end(true);
    }
}
