package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.AbstractMap;
import java.util.Set;

/** Compose's SnapshotStateMap (mutableStateMapOf) as the product rows hold it: a Map over the real map; entries is its entry set (field, live). */
public final class ProductMap extends AbstractMap<Object, Object> {
    public final SnapshotStateMap<Object, Object> real;
    public final StateEntrySet entries;

    public ProductMap(SnapshotStateMap<Object, Object> real) {
        this.real = real;
        this.entries = new StateEntrySet(real.getEntries());
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return real.getEntries();
    }

    @Override
    public Object get(Object key) {
        return real.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return real.containsKey(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return real.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return real.remove(key);
    }
}
