// Stand-in for Compose foundation's LegacyTextFieldState as the text-input node keeps it.
package unnamed;

public final class TextFieldModel {
}
