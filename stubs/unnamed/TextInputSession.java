// Stand-in for Compose foundation's LegacyPlatformTextInputServiceAdapter: the one text-input node it serves.
package unnamed;

public class TextInputSession {
    public TextInputModifierNodeImpl modifierNode;

    public void detach(TextInputModifierNodeImpl node) {
        if (modifierNode == node) {
            modifierNode = null;
        }
    }
}
