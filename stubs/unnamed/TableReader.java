// Stand-in for Compose runtime's SlotReader over a Table: five ints a group, field 1 holding the node bit and
// field 4 the group's first slot.
package unnamed;

public final class TableReader {
    private static final int NODE_BIT = 0x40000000;

    public final int[] groups;
    public final int size;
    public final int slotsSize;
    private final Table table;

    TableReader(Table table) {
        this.table = table;
        this.groups = table.table;
        this.size = table.groupCount;
        this.slotsSize = table.slotsSize;
    }

    public boolean hasNode(int group) {
        return (groups[group * 5 + 1] & NODE_BIT) != 0;
    }

    public Object nodeAt(int group) {
        return hasNode(group) ? table.slots[groups[group * 5 + 4]] : null;
    }

    /** The slot at index within the group's slots, which follow its node slot when it has one. */
    public Object slotAt(int group, int index) {
        return table.slots[groups[group * 5 + 4] + (hasNode(group) ? 1 : 0) + index];
    }

    public void close() {
    }
}
