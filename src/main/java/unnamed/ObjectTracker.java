/*
 * Holds a few flags and a slot set of tracked objects. clearEntries walks the filled slots of that
 * set, iterating over the items of any ItemBuffer entries, and then empties the set.
 */
package unnamed;

public final class ObjectTracker implements TrackerHandle {
    public boolean enabled = true;
    public final ObjectSlotSet entries = new ObjectSlotSet();
    public boolean hasChanged;
    public boolean hasPending;

    /**
     * Each long in metadata holds eight one-byte markers, one per slot, and the matching element
     * is at index group * 8 + slot; for example, group 2, slot 3 is elements[19].
     */
    public final void clearEntries() {
        ObjectSlotSet set = this.entries;
        long[] metadata = set.metadata;
        Object[] elements = set.elements;
        // The final metadata word is never scanned. A set with fewer than two words skips the scan
        // and is only cleared.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Only groups that contain at least one filled slot are scanned
                if ((((~word) << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Groups before the last read all 8 markers. For the last group, ~0 >>> 31 is
                    // 1, so only 7 are read.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A marker below 128, with its high bit clear, marks a filled slot.
                        if ((255 & word) < 128) {
                            Object element = elements[(group << 3) + slot];
                            if (element instanceof ItemBuffer) {
                                ItemBuffer buffer = (ItemBuffer) element;
                                Object[] items = buffer.items;
                                int size = buffer.size;
                                for (int index = 0; index < size; index++) {
                                    Object item = items[index];
                                }
                            }
                        }
                        // Shifts the next slot's marker into the low byte.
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
        // The set is emptied after the scan in every case.
        set.clear();
    }
}
