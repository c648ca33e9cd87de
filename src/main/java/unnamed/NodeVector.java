package unnamed;

import androidx.compose.runtime.collection.MutableVector;

/** androidx.compose.runtime.collection.MutableVector as CursorUtil uses it: a real MutableVector over the given backing array. */
public final class NodeVector {
    public final MutableVector<Object> real;

    public NodeVector(Object[] items) {
        this.real = new MutableVector<>(items, 0);
    }

    public boolean add(Object element) {
        return real.add(element);
    }

    public boolean remove(Object element) {
        return real.remove(element);
    }
}
