/*
 * Iterates either over the entries of a WrappedMap or over the elements of one WrappedCollection,
 * with mode recording which. In map mode each entry comes back as a KeyValueEntry whose value is
 * wrapped for the same map owner, and remove drops the entry and clears its collection. In
 * collection mode each hasNext and next first checks that the wrapper still uses the delegate seen
 * at construction, and remove then calls removeIfEmpty on the wrapper.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;

public class NestedCollectionIterator implements Iterator {
   // 0 walks the map's entries, 1 walks a single wrapped collection
   public final int mode;
   public final Object owner;
   /**
    * In map mode, the collection of the entry last returned by next, null before the first next
    * and after remove; in collection mode, the delegate captured at construction for
    * checkModCount.
    */
   public Collection currentCollection;
   public final Iterator iterator;

   public NestedCollectionIterator(WrappedCollection backingCollection) {
      this.mode = 1;
      this.owner = backingCollection;
      Collection delegate = backingCollection.delegate;
      currentCollection = delegate;
      // List delegates get a ListIterator; any other collection uses its plain iterator.
      this.iterator = delegate instanceof List ? ((List) delegate).listIterator() : delegate.iterator();
   }

   /**
    * refresh runs first so the wrapper's delegate is up to date; the comparison is by identity, so
    * even an equal but different collection fails the check.
    */
   public void checkModCount() {
      WrappedCollection wrapped = (WrappedCollection) this.owner;
      wrapped.refresh();
      if (wrapped.delegate == this.currentCollection) {
         return;
      }
      Guards.fail();
   }

   @Override
   public final boolean hasNext() {
      switch (this.mode) {
         case 0:
            return this.iterator.hasNext();
         default:
            this.checkModCount();
            return this.iterator.hasNext();
      }
   }

   @Override
   public final Object next() {
      switch (this.mode) {
         case 0: {
            // currentCollection is set before wrapping so a following remove can clear this
            // entry's collection.
            Map.Entry entry = (Map.Entry) this.iterator.next();
            this.currentCollection = (Collection) entry.getValue();
            Object key = entry.getKey();
            Collection value = (Collection) entry.getValue();
            MapOwner mapOwner = ((WrappedMap) this.owner).owner;
            // Each value is cast to List, so a non-list value throws ClassCastException;
            // RandomAccess lists get the random-access wrapper.
            List list = (List) value;
            WrappedCollection wrapped = list instanceof RandomAccess
                  ? new WrappedRandomAccessList(mapOwner, key, list, null)
                  : new WrappedCollection(mapOwner, key, list, null);
            return new KeyValueEntry(key, wrapped);
         }
         default:
            this.checkModCount();
            return this.iterator.next();
      }
   }

   @Override
   public final void remove() {
      switch (this.mode) {
         case 0:
            // A second remove without a next in between fails here, because the previous remove
            // set currentCollection to null.
            Checks.checkState("no calls to next() since the last call to remove()", this.currentCollection != null);
            // The entry leaves the map first, then the same collection object is emptied, so
            // anything still holding it sees it empty.
            this.iterator.remove();
            this.currentCollection.size();
            this.currentCollection.clear();
            this.currentCollection = null;
            return;
         default:
            // removeIfEmpty runs after every element removal.
            this.iterator.remove();
            ((WrappedCollection) this.owner).removeIfEmpty();
            return;
      }
   }

   public NestedCollectionIterator(WrappedMap backingMap) {
      this.mode = 0;
      this.owner = backingMap;
      this.iterator = backingMap.map.entrySet().iterator();
   }

   public NestedCollectionIterator(WrappedCollection backingCollection, ListIterator listIterator) {
      this.mode = 1;
      this.owner = backingCollection;
      this.currentCollection = backingCollection.delegate;
      this.iterator = listIterator;
   }

   // The names ListIteratorWrapper uses: delegate is the iterator it walks, checkForModification is checkModCount.
   public Iterator delegate;

   /**
    * delegate gets the same ListIterator the delegated constructor stored in iterator.
    */
   public NestedCollectionIterator(NestedCollection backingList, ListIterator listIterator) {
      this((WrappedCollection) backingList, listIterator);
      this.delegate = listIterator;
   }

   /**
    * delegate is the iterator picked by the collection constructor, a ListIterator when the
    * delegate is a List.
    */
   public NestedCollectionIterator(NestedCollection backingList) {
      this((WrappedCollection) backingList);
      this.delegate = this.iterator;
   }

   public void checkForModification() {
      checkModCount();
   }
}
