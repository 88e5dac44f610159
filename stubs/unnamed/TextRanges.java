// Stand-in for Compose UI's TextRange equality on packed ranges.
package unnamed;

public final class TextRanges {
    private TextRanges() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
