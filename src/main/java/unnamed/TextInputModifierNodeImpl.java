/*
 * Node joining a TextInputSession with a text field model and an Editor. Attaching claims the
 * session's modifierNode slot after checking it is empty; detaching passes the node to
 * session.detach; each text layout result goes into a mutable state that starts at null.
 */
package unnamed;

public final class TextInputModifierNodeImpl extends ModifierNode implements AttachListener, TextLayoutObserver {
    public TextInputSession inputNode;
    public TextFieldModel textFieldState;
    public Editor selectionManager;
    public final StateHolder textLayoutResult;

    public TextInputModifierNodeImpl(TextInputSession inputNode, TextFieldModel textFieldState, Editor selectionManager) {
        this.inputNode = inputNode;
        this.textFieldState = textFieldState;
        this.selectionManager = selectionManager;
        this.textLayoutResult = StateFactory.mutableStateOf(null);
    }

    @Override
    public final void onAttach() {
        TextInputSession session = this.inputNode;
        // A second node on one session, or attaching twice without detaching, trips this check
        // before the slot is overwritten.
        if (session.modifierNode != null) {
            DebugAssertions.check("Expected textInputModifierNode to be null");
        }
        session.modifierNode = this;
    }

    @Override
    public final void onDetach() {
        TextInputSession session = this.inputNode;
        session.detach(this);
    }

    @Override
    public final void onTextLayout(TextLayoutInfo textLayoutResult) {
        this.textLayoutResult.setValue(textLayoutResult);
    }
}
