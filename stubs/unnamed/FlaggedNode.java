// Stand-in for a node the drag-and-drop visitor stops at when flagged.
package unnamed;

public final class FlaggedNode {
    public final boolean flagged;

    public FlaggedNode(boolean flagged) {
        this.flagged = flagged;
    }
}
