// Stand-in for Compose runtime's SlotTable as group readers use it: five ints a group, field 3 the group's size
// counted in groups (itself included), and a version that every write to the table bumps.
package unnamed;

public final class Table {
    public int[] table = new int[0];
    public int groupCount;
    public int version;

    public void checkGroup(int group) {
        if (group < 0 || group >= groupCount) {
            throw new IllegalArgumentException("Invalid group index " + group);
        }
    }

    public Object[] slots = new Object[0];
    public int slotsSize;

    public TableReader openReader() {
        return new TableReader(this);
    }
}
