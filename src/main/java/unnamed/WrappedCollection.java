package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * Guava AbstractMapBasedMultimap.WrappedCollection: the live view of one key's values. delegate is
 * re-read from the owner's map while empty (refresh), and the key is dropped from the map once its
 * collection is empty (removeIfEmpty); an ancestor (the full list of a sublist) is asked first.
 */
public class WrappedCollection extends AbstractCollection {
    public final MapOwner owner;
    public final Object key;
    public Collection delegate;
    public final WrappedCollection ancestor;
    public final Collection ancestorDelegate;

    public WrappedCollection(MapOwner owner, Object key, Collection delegate, WrappedCollection ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
        this.ancestorDelegate = ancestor == null ? null : ancestor.delegate;
    }

    public void refresh() {
        if (ancestor != null) {
            ancestor.refresh();
            if (ancestor.delegate != ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (delegate.isEmpty()) {
            Collection newDelegate = (Collection) owner.map.get(key);
            if (newDelegate != null) {
                delegate = newDelegate;
            }
        }
    }

    public void removeIfEmpty() {
        if (ancestor != null) {
            ancestor.removeIfEmpty();
        } else if (delegate.isEmpty()) {
            owner.map.remove(key);
        }
    }

    @Override
    public Iterator iterator() {
        refresh();
        return new NestedCollectionIterator(this);
    }

    @Override
    public int size() {
        refresh();
        return delegate.size();
    }
}
