/*
 * Observer state with three flags and a scatter table of entries. clear walks the table's metadata
 * words, each covering a group of eight one-byte slots, and then empties the table with removeAll.
 */
package unnamed;

public final class MutableObjectSet implements ScopeObserver {
    public boolean hasPendingRemoval;
    public boolean hasChanges;
    public boolean isDirty = true;
    public final ScatterEntries entries = new ScatterEntries();

    public final void clear() {
        ScatterEntries entries = this.entries;
        Object[] elements = entries.elements;
        long[] metadata = entries.metadata;
        // Index of the last metadata group to scan; with fewer than two metadata words the scan is
        // skipped.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Groups whose slots are all empty are skipped
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Eight slots for every group before the last and seven for the last. With
                    // lastGroup 3, group 1 gives ~(-2) = 1, shifted to 0, so 8; group 3 gives ~0 =
                    // -1, shifted to 1, so 7.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte below 128 marks a full slot, whose element index is the group
                        // times eight plus the slot.
                        if ((255 & word) < 128) {
                            Object element = elements[(group << 3) + slot];
                            if (element instanceof ItemArray) {
                                ItemArray items = (ItemArray) element;
                                Object[] content = items.content;
                                int size = items.size;
                                for (int index = 0; index < size; index++) {
                                    Object item = content[index];
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                } else {
                    group++;
                }
            }
        }
        entries.removeAll();
    }
}
