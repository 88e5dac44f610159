// Stand-in for Compose runtime's slot-table checks.
package unnamed;

import java.util.ConcurrentModificationException;

public final class SlotChecks {
    private SlotChecks() {
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
