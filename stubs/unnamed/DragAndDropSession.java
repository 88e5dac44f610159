// Stand-in for Kotlin's Ref.BooleanRef as the drag-and-drop visitors share it.
package unnamed;

public final class DragAndDropSession {
    public boolean value;

    public DragAndDropSession(boolean value) {
        this.value = value;
    }
}
