// Stand-in for Compose UI's Modifier.Node: a node of a modifier chain, attached while an owner and a layout node hold it.
package unnamed;

public abstract class ModifierNode {
    /** Set while the node is attached. */
    public AttachedScope owner;
    public LayoutNode layoutNode;

    public ModifierNode getNode() {
        return this;
    }

    public boolean isAttached() {
        return owner != null;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** requireOwner: the owner that holds the attached node. */
    public AttachedScope attachedScope() {
        return owner;
    }

    /** requireLayoutNode: the layout node that holds the attached node. */
    public LayoutNode layoutState() {
        return layoutNode;
    }
}
