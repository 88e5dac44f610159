// Stand-in for Kotlin's IntProgressionIterator: hasMore while a value is left.
package unnamed;

import java.util.Iterator;

public final class IndexRangeIterator implements Iterator<Integer> {
    public boolean hasMore;
    private int next;
    private final int end;

    public IndexRangeIterator(int start, int end) {
        this.next = start;
        this.end = end;
        this.hasMore = start < end;
    }

    /**
     * Past the end this keeps returning values; Kotlin's iterator throws NoSuchElementException.
     */
    public int nextInt() {
        int value = next++;
        hasMore = next < end;
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
