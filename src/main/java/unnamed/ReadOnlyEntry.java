/*
 * Key-value pair fixed at construction: the getters return the stored objects, and setValue always
 * throws UnsupportedOperationException, so it cannot be changed through this type.
 */
package unnamed;

import java.io.Serializable;

public final class ReadOnlyEntry extends lw9 implements Serializable {
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(Object key, Object value) {
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
