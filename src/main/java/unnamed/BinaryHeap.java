/*
 * Array-backed binary min-heap of HeapItem entries, ordered by compareTo so that a parent never
 * compares greater than its children. Each item records its own slot in index and its owning heap,
 * and swap keeps both up to date, so removeAt can take an item out by position. add places an item
 * at the end and sifts it up. removeAt moves the last item into the gap and sifts it up or down.
 * The size lives in a field read and written with volatile semantics through an Unsafe offset.
 */
package unnamed;

import java.util.Arrays;

public abstract class BinaryHeap {
   /**
    * Offset of _size$volatile, resolved once by field name, so renaming that field makes class
    * initialization fail.
    */
   public static final long sizeOffset;
   // Accessed only through Unsafe; looked up by name below
   private volatile int _size$volatile;
   /**
    * Allocated on the first add; slots at or beyond size() are null.
    */
   public HeapItem[] heap;

   static {
      try {
         sizeOffset = UnsafeAccess.UNSAFE.objectFieldOffset(BinaryHeap.class.getDeclaredField("_size$volatile"));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final void add(HeapItem item) {
      item.setHeap((HeapImpl) this);
      HeapItem[] heap = this.heap;
      if (heap == null) {
         heap = new HeapItem[4];
         this.heap = heap;
      } else if (this.size() >= heap.length) {
         // Growth doubles capacity once the array is full, for example from 4 slots to 8 when the
         // fifth item is added.
         heap = Arrays.copyOf(heap, this.size() * 2);
         this.heap = heap;
      }

      int size = this.size();
      UnsafeAccess.UNSAFE.putIntVolatile(this, sizeOffset, size + 1);
      heap[size] = item;
      item.index = size;
      this.siftUp(size);
   }

   public final int size() {
      return UnsafeAccess.UNSAFE.getIntVolatile(this, sizeOffset);
   }

   /**
    * size() is lowered before any moves, so after this line size() is the slot of the last item.
    * For example, with 5 items, removeAt(1) sets the size to 4, swaps slots 1 and 4, repairs slot
    * 1, and returns the item left in slot 4.
    */
   public final HeapItem removeAt(int index) {
      HeapItem[] heap = this.heap;
      heap.getClass();
      int newSize = this.size() - 1;
      UnsafeAccess.UNSAFE.putIntVolatile(this, sizeOffset, newSize);
      restore: {
         if (index < this.size()) {
            this.swap(index, this.size());
            // The item moved into the gap may be smaller than its new parent, so it sifts up;
            // otherwise the loop below sifts it down.
            int parent = (index - 1) / 2;
            if (index > 0) {
               HeapItem item = heap[index];
               item.getClass();
               HeapItem parentItem = heap[parent];
               parentItem.getClass();
               if (item.compareTo(parentItem) < 0) {
                  this.swap(index, parent);
                  this.siftUp(parent);
                  break restore;
               }
            }

            while (true) {
               int left = index * 2 + 1;
               if (left >= this.size()) {
                  break;
               }

               HeapItem[] current = this.heap;
               current.getClass();
               int child = left + 1;
               if (child < this.size()) {
                  HeapItem rightItem = current[child];
                  rightItem.getClass();
                  HeapItem leftItem = current[left];
                  leftItem.getClass();
                  // The right child is picked only when it is strictly smaller than the left one,
                  // so ties go to the left child.
                  if (rightItem.compareTo(leftItem) >= 0) {
                     child = left;
                  }
               } else {
                  child = left;
               }

               HeapItem item = current[index];
               item.getClass();
               HeapItem childItem = current[child];
               childItem.getClass();
               if (item.compareTo(childItem) <= 0) {
                  break;
               }

               this.swap(index, child);
               index = child;
            }
         }
      }

      // The removed item now sits in slot size(); it is detached, marked with index -1 and its
      // slot cleared.
      HeapItem removed = heap[this.size()];
      removed.getClass();
      removed.setHeap(null);
      removed.index = -1;
      heap[this.size()] = null;
      return removed;
   }

   /**
    * Moves the item at index toward the root while its parent compares greater, and stops on
    * equality, so equal items keep their order relative to the parent.
    */
   public final void siftUp(int index) {
      int parent;
      for (; index > 0; index = parent) {
         HeapItem[] heap = this.heap;
         heap.getClass();
         parent = (index - 1) / 2;
         Comparable parentItem = heap[parent];
         parentItem.getClass();
         HeapItem item = heap[index];
         item.getClass();
         if (parentItem.compareTo(item) <= 0) {
            break;
         }

         this.swap(index, parent);
      }
   }

   /**
    * Exchanges two slots and rewrites both items' index fields; the getClass calls throw
    * NullPointerException on an empty slot.
    */
   public final void swap(int first, int second) {
      HeapItem[] heap = this.heap;
      heap.getClass();
      HeapItem secondItem = heap[second];
      secondItem.getClass();
      HeapItem firstItem = heap[first];
      firstItem.getClass();
      heap[first] = secondItem;
      heap[second] = firstItem;
      secondItem.index = first;
      firstItem.index = second;
   }

   /**
    * Rethrows any Throwable, checked ones included, without wrapping. The RuntimeException return
    * type lets callers write throw rethrow(...), so the static block still counts sizeOffset as
    * assigned.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
