// Stand-in for Kotlin's IntRange as until gives it: start up to end, end excluded.
package unnamed;

import java.util.Iterator;

public final class IndexRange implements Iterable<Integer> {
    public final int start;
    public final int end;

    public IndexRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexRangeIterator(start, end);
    }
}
