/*
 * Bidirectional iterator over a NestedCollection's backing list that runs checkForModification
 * before every call it forwards to the delegate iterator. It also calls addToMap on the collection
 * when an add fills a collection that was empty.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ListIteratorWrapper extends NestedCollectionIterator implements ListIterator {
    public final NestedCollection owner2;

    public ListIteratorWrapper(NestedCollection nestedCollection, int index) {
        // Starts the delegate at index in the backing list, so the first next() returns that
        // element; the delegate must be a List or the cast throws.
        super(nestedCollection, ((List) nestedCollection.delegate).listIterator(index));
        this.owner2 = nestedCollection;
    }

    @Override // java.util.ListIterator
    public final void add(Object element) {
        NestedCollection nestedCollection = this.owner2;
        // Emptiness is read before the add, since afterwards the collection is no longer empty and
        // the first-element case could not be detected.
        boolean wasEmpty = nestedCollection.isEmpty();
        checkForModification();
        ((ListIterator) this.delegate).add(element);
        if (wasEmpty) {
            nestedCollection.addToMap();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        checkForModification();
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        checkForModification();
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        checkForModification();
        return ((ListIterator) this.delegate).previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        checkForModification();
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object element) {
        checkForModification();
        ((ListIterator) this.delegate).set(element);
    }

    public ListIteratorWrapper(NestedCollection nestedCollection) {
        super(nestedCollection);
        this.owner2 = nestedCollection;
    }
}
