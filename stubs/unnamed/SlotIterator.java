// Stand-in for Compose runtime's group iterator: yields each child group of a range as a SlotRange, stepping over the
// child's own children, and fails once the table has been written since the iterator began.
package unnamed;

import java.util.Iterator;

public final class SlotIterator implements Iterator<Object> {
    private final Table table;
    private final int end;
    private final int version;
    private int index;

    public SlotIterator(Table table, int start, int end) {
        this.table = table;
        this.index = start;
        this.end = end;
        this.version = table.version;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Object next() {
        if (table.version != version) {
            SlotChecks.throwConcurrentModification();
        }
        int group = index;
        index += table.table[group * 5 + 3];
        return new SlotRange(table, group, version);
    }
}
