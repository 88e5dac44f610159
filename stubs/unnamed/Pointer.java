// Stand-in for Compose UI's PointerInputChange under the name PointerEventInfo uses: the same pointer change as
// DismissState.
package unnamed;

public class Pointer extends DismissState {
    public Pointer(long position, long previousPosition, boolean down, boolean previousDown, int type, boolean consumed) {
        super(position, previousPosition, down, previousDown, type, consumed);
    }
}
