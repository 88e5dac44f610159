/*
 * Names one group of a table by its start index and a version stamp held in end, and iterates that
 * group's slots. Equality needs equal start and end and the same table instance, while the hash
 * uses only the table and start. iterator compares the table's version with end before iterating.
 */
package unnamed;

import java.util.Iterator;

public final class SlotRange implements Ranked, Iterable<Object>, Ranked2 {
    public final Table table;
    public final int start;
    public final int end;

    public SlotRange(Table table, int start, int end) {
        this.table = table;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SlotRange)) {
            return false;
        } else {
            SlotRange that;
            that = (SlotRange) other;
            if (that.start != this.start) {
                return false;
            } else if (that.end != this.end) {
                return false;
            } else {
                return that.table == this.table;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.table.hashCode() * 31 + this.start;
    }

    @Override
    public final Iterator iterator() {
        Table table = this.table;
        // The range was stamped with the table's version; a different version calls the
        // concurrent-modification check.
        if (table.version != this.end) {
            SlotChecks.throwConcurrentModification();
        }

        int start = this.start;
        table.checkGroup(start);
        // Group records are five ints wide; the entry at offset 3 plus start is the upper bound,
        // so start 2 and a stored 4 pass 3 and 6 to the iterator.
        return new SlotIterator(table, start + 1, table.table[start * 5 + 3] + start);
    }
}
