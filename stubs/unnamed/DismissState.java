// Stand-in for Compose UI's PointerInputChange under the name MusicWidgetHelper uses: one pointer's change between
// two events (positions are packed float offsets, x in the high 32 bits).
package unnamed;

public class DismissState {
    public final long position;
    public final long previousPosition;
    public final boolean down;
    public final boolean previousDown;
    /** The pointer type: 1 touch, 2 mouse, 3 stylus, 4 eraser, 0 unknown. */
    public final int type;
    private final boolean consumed;

    public DismissState(long position, long previousPosition, boolean down, boolean previousDown, int type, boolean consumed) {
        this.position = position;
        this.previousPosition = previousPosition;
        this.down = down;
        this.previousDown = previousDown;
        this.type = type;
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
