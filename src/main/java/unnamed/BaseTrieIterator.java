/*
 * Keeps the position bookkeeping of a read-only list iterator: index is the next position to
 * return and end is the exclusive limit. Subclasses move index in next and previous. All three
 * mutating operations throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

/**
 * kotlinx.collections.immutable AbstractListIterator(index, size) (also bundled in the Compose
 * runtime, where its index is not a field): a read-only ListIterator over positions 0..end.
 */
public abstract class BaseTrieIterator implements ListIterator {
    public int index;
    public int end;

    public BaseTrieIterator(int index, int end) {
        this.index = index;
        this.end = end;
    }

    /**
     * With index 0 and end 3, hasNext stays true until index reaches 3. hasPrevious is false at 0,
     * where previousIndex gives -1.
     */
    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
