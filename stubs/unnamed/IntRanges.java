// Stand-in for Kotlin's until: the int range from start up to end, end excluded.
package unnamed;

public final class IntRanges {
    private IntRanges() {
    }

    public static IndexRange until(int start, int end) {
        return new IndexRange(start, end);
    }
}
