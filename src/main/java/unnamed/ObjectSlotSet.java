package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * androidx.collection.MutableScatterSet (a final class) read through its fields: wraps the real
 * set and mirrors its metadata and elements arrays, refreshed after each call.
 */
public final class ObjectSlotSet {
    public final MutableScatterSet<Object> set;
    public long[] metadata;
    public Object[] elements;

    public ObjectSlotSet() {
        this(new MutableScatterSet<>());
    }

    public ObjectSlotSet(MutableScatterSet<Object> set) {
        this.set = set;
        refresh();
    }

    public void clear() {
        set.clear();
        refresh();
    }

    private void refresh() {
        this.metadata = set.metadata;
        this.elements = set.elements;
    }
}
