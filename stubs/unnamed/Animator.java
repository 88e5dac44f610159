// Stand-in for Compose UI's InternalPointerEvent under the name PointerEventInfo uses: holds the platform event's
// holder (a ReferenceHolder whose value is the MotionEvent).
package unnamed;

public class Animator {
    public final Object eventHolder;

    public Animator(Object eventHolder) {
        this.eventHolder = eventHolder;
    }
}
