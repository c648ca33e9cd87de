/*
 * Presents a CompactImmutableMap's entries as a read-only list. Each entry is built on demand from
 * the map's single array, where keys and values alternate. The list's size is always the map's
 * size field.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryListView extends ImmutableListBase {
    public final CompactImmutableMap map;

    public MapEntryListView(CompactImmutableMap map) {
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        CompactImmutableMap source = this.map;
        // The check is against the entry count, not the array length, so index 3 is accepted only
        // if slots 6 and 7 hold an entry.
        IndexChecks.checkElementIndex(index, source.size);
        Object[] keysAndValues = source.keysAndValues;
        // Keys and values are stored alternately, so entry n starts at slot 2n.
        int keyIndex = index + index;
        Object key = keysAndValues[keyIndex];
        Objects.requireNonNull(key);
        Object value = keysAndValues[keyIndex + 1];
        Objects.requireNonNull(value);
        // Each call creates a new entry, so two calls to get(i) return equal but distinct objects.
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return map.size;
    }
}
