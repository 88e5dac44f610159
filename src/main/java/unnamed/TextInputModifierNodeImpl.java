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
        // Holds null until the first onTextLayout call.
        this.textLayoutResult = StateFactory.mutableStateOf(null);
    }

    @Override
    public final void onAttach() {
        TextInputModifierNodeImpl node = this;
        TextInputSession session = node.inputNode;
        // A session holds one node at a time. A second attach while one is still set trips the
        // debug check, and the new node replaces the old one.
        if (session.modifierNode != null) {
            DebugAssertions.check("Expected textInputModifierNode to be null");
        }
        session.modifierNode = (TextInputModifierNodeImpl) node;
    }

    @Override
    public final void onDetach() {
        TextInputSession session = (TextInputSession) this.inputNode;
        Object thiz = this;
        // Hands this node back to the session on detach.
        session.detach((TextInputModifierNodeImpl) thiz);
    }

    @Override
    public final void onTextLayout(TextLayoutInfo textLayoutResult) {
        // The result is written into state rather than a plain field.
        this.textLayoutResult.setValue(textLayoutResult);
    }
}
