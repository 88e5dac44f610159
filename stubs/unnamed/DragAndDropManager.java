// Stand-in for Compose UI's DragAndDropManager as the drag-and-drop visitor takes it: a type only.
package unnamed;

public class DragAndDropManager {
}
