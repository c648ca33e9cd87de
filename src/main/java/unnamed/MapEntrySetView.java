/*
 * Presents a TrieMapBuilder as a set: variant 0 behaves as the entry set and any other variant as
 * the key set. Every operation reads or changes the shared map directly. Clearing or removing
 * through the view therefore changes the map, and size reports the map's size field. Adding
 * through either form is rejected with UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends AbstractSetBase {
    public final int variant;
    public final TrieMapBuilder map;

    public MapEntrySetView(int i, TrieMapBuilder map) {
        super(0);
        this.variant = i;
        this.map = map;
    }

    @Override
    public final boolean add(Object entry) {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.variant) {
            case 0:
                this.map.clear();
                break;
            default:
                this.map.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.variant) {
            case 0:
                boolean z = false;
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    Object key = entry.getKey();
                    Object value = this.map.get(key);
                    Object value2 = entry.getValue();
                    // A non-null stored value only has to equal the entry's value. A null result
                    // from get is ambiguous, so containsKey separates a key mapped to null from an
                    // absent key, and only the former matches a null entry value.
                    if (value != null) {
                        z = value.equals(value2);
                    } else if (value2 == null && this.map.containsKey(entry.getKey())) {
                        z = true;
                    }
                }
                return z;
            default:
                // In key-set form, membership is just a key lookup in the map.
                return this.map.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            case 0:
                return new EntryIterator(this.map);
            default:
                // Each key iterator gets its own array of eight fresh Lock(1) slots, built on
                // every call.
                final LockSlot[] lockSlots = new LockSlot[8];
                for (int i = 0; i < 8; i++) {
                    lockSlots[i] = new Lock(1);
                }
                return new KeyIterator(this.map, lockSlots);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.variant) {
            case 0:
                if (element instanceof Map.Entry) {
                    Map.Entry<?, ?> entry = (Map.Entry) element;
                    // Both key and value go to the map's two-argument remove, and its result is
                    // returned unchanged; objects that are not Map.Entry are never removed.
                    return this.map.remove(entry.getKey(), entry.getValue());
                }
                return false;
            default:
                // Checking the key first lets the method return true only when a mapping actually
                // existed, since the single-argument remove's result is not used.
                if (this.map.containsKey(element)) {
                    this.map.remove(element);
                    return true;
                }
                return false;
        }
    }

    @Override
    public final int size() {
        return switch (this.variant) {
            case 0 -> this.map.size;
            default -> this.map.size;
        };
    }
}
