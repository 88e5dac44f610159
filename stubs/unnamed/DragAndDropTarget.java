// Stand-in for Compose UI's DragAndDropNode as the start-of-session visitor sees it: whether it is attached, and the
// target it kept from the last session.
package unnamed;

public final class DragAndDropTarget {
    public boolean attached;
    public Object selfReference;

    public DragAndDropTarget(boolean attached, Object selfReference) {
        this.attached = attached;
        this.selfReference = selfReference;
    }
}
