// Stand-in for Compose foundation's TextFieldSelectionManager as the text-input node keeps it.
package unnamed;

public final class Editor {
}
