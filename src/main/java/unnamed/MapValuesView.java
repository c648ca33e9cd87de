/*
 * Presents the values of a map as a Collection, wrapping a BuilderMap when kind is 0 and a SlotMap
 * for any other kind. Size, contains, clear and iteration go straight to the wrapped map. On a
 * BuilderMap, every removal first calls checkMutable. remove on a SlotMap, and removeAll and
 * retainAll on both map types, use AbstractCollection's versions, which walk iterator(). Adding
 * elements is never supported.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollection implements Collection, MutableCollectionMarker {
    /**
     * Kind 0 casts receiver to BuilderMap and every other value casts it to SlotMap, so a
     * mismatched receiver fails with ClassCastException on first use.
     */
    public final int kind;
    public final Object receiver;

    public MapValuesView(int n, Object object) {
        this.kind = n;
        this.receiver = object;
        super();
    }

    @Override
    public final boolean add(Object object) {
        // Throws for every kind.
        switch (this.kind) {
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public boolean addAll(Collection object) {
        // For kind 0 this throws at once. Other kinds use AbstractCollection.addAll, which calls
        // add for each element, so it throws on the first element and returns false only for an
        // empty argument.
        switch (this.kind) {
            default: {
                return super.addAll((Collection)object);
            }
            case 0:
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            default: {
                ((SlotMap)this.receiver).clear();
                return;
            }
            case 0:
        }
        ((BuilderMap)this.receiver).clear();
    }

    @Override
    public final boolean contains(Object object) {
        switch (this.kind) {
            default: {
                return ((SlotMap)this.receiver).containsValue(object);
            }
            case 0:
        }
        return ((BuilderMap)this.receiver).containsValue(object);
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            default: {
                return super.isEmpty();
            }
            case 0:
        }
        return ((BuilderMap)this.receiver).isEmpty();
    }

    public final Iterator iterator() {
        switch (this.kind) {
            default: {
                Object object = this.receiver;
                // Each SlotMap iteration gets eight fresh IndexedLockSlot(2) objects, which are
                // handed to KeyIterator.
                LockSlot[] arrlockSlot = new LockSlot[8];
                int n = 0;
                while (n < 8) {
                    arrlockSlot[n] = new IndexedLockSlot(2);
                    ++n;
                }
                return new KeyIterator((SlotMap)object, arrlockSlot);
            }
            case 0:
        }
        return new BuilderMapIterator((BuilderMap)this.receiver, 2);
    }

    @Override
    public boolean remove(Object object) {
        switch (this.kind) {
            default: {
                return super.remove(object);
            }
            case 0:
        }
        BuilderMap builderMap = (BuilderMap)this.receiver;
        builderMap.checkMutable();
        // Only the one entry at the index found by indexOfValue is removed; a negative index means
        // no match and returns false, leaving the map unchanged.
        int n = builderMap.indexOfValue(object);
        if (n < 0) {
            return false;
        }
        builderMap.removeEntryAt((int)n);
        return true;
    }

    @Override
    public boolean removeAll(Collection collection) {
        // For kind 0, checkMutable runs before AbstractCollection.removeAll, so the mutability
        // check happens before any element is visited; retainAll below does the same.
        switch (this.kind) {
            default: {
                return super.removeAll((Collection)collection);
            }
            case 0:
        }
        ((BuilderMap)this.receiver).checkMutable();
        return super.removeAll((Collection<?>)collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            default: {
                return super.retainAll((Collection)collection);
            }
            case 0:
        }
        ((BuilderMap)this.receiver).checkMutable();
        return super.retainAll((Collection<?>)collection);
    }

    /**
     * For SlotMap this is count, which AbstractCollection.isEmpty also relies on through size() ==
     * 0.
     */
    public final int size() {
        switch (this.kind) {
            default: {
                return ((SlotMap)this.receiver).count;
            }
            case 0:
        }
        return ((BuilderMap)this.receiver).length;
    }
}
