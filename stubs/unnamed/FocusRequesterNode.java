// Stand-in for Compose UI's FocusRequesterModifierNode: registered with its focus requester while attached.
package unnamed;

public final class FocusRequesterNode extends ModifierNode {
    public FocusRequesterHandle focusRequester;

    @Override
    public void onAttach() {
        focusRequester.nodes.add(this);
    }

    @Override
    public void onDetach() {
        focusRequester.nodes.remove(this);
    }
}
