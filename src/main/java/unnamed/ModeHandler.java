package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Set;

/** The count's per-product details by product id (a ProductJdMap) as BatchScanPage hands them to its list: over a SnapshotStateMap, so reads recompose. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ModeHandler extends java.util.AbstractMap implements ProductJdMap {
    private final SnapshotStateMap<Object, Object> real = new SnapshotStateMap<>();

    @Override
    public Set entrySet() {
        return real.entrySet();
    }

    @Override
    public Object get(Object key) {
        return real.get(key);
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
