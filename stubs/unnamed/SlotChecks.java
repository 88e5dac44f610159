// Stand-in for Compose runtime's slot-table checks.
package unnamed;

import java.util.ConcurrentModificationException;

public final class SlotChecks {
    private SlotChecks() {
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /** A group's first slot: field 4 of its five ints. */
    public static int slotIndex(int group, int[] groups) {
        return groups[group * 5 + 4];
    }
}
