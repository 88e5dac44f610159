// Stand-in for androidx.collection's default scatter capacity.
package unnamed;

public final class IntEntriesDefaults {
    public static final int defaultSize = 6;

    private IntEntriesDefaults() {
    }
}
