// Stand-in for material3's OutlinedTextField: a text field node with its label, shown as an EditText whose edits
// go to onValueChange.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextFields {
    private TextFields() {
    }

    public static void textField(String value, Function1 onValueChange, String label, Modifier modifier, Composer composer) {
        LayoutNode node = composer.startNode(LayoutNode.TEXT_FIELD, modifier);
        node.text = value;
        node.label = label;
        node.onValueChange = onValueChange;
        composer.end(true);
    }
}
