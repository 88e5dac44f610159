// Stand-in for Compose runtime's ObjectLocation: a group, and the slot within it when the value is in a slot.
package unnamed;

public final class SlotPosition {
    public final int group;
    public final Integer slot;

    public SlotPosition(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
