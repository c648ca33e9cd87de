/*
 * Iterates a node table by position and yields the node in each slot. On remove it clears that
 * node's value and marks the slot with the REMOVED sentinel instead of shifting entries.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements Iterator, IteratorMarker {
    public boolean canRemove;
    public final NodeOwner owner;
    /**
     * Starts at -1 so that the first next() reads slot 0.
     */
    public int index = -1;

    public NodeIterator(NodeOwner nodeOwner) {
        this.owner = nodeOwner;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index + 1 < ((NodeTable) this.owner.table).size();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            this.canRemove = true;
            int i = this.index + 1;
            this.index = i;
            return (HashNode) ((NodeTable) this.owner.table).get(i);
        }
        Iterators.throwNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.canRemove) {
            NodeTable nodeTable = (NodeTable) this.owner.table;
            int i = this.index;
            ((HashNode) nodeTable.get(i)).value = null;
            int i2 = this.index;
            Object[] objArr = nodeTable.items;
            Object obj = objArr[i2];
            Object obj2 = StockCard.REMOVED;
            // The table is flagged as modified only when the slot was not already REMOVED.
            if (obj != obj2) {
                objArr[i2] = obj2;
                nodeTable.modified = true;
            }
            // Stepping back makes the following next() ask for the same index again. Clearing
            // canRemove makes a second remove fail until next() is called.
            this.index--;
            this.canRemove = false;
            return;
        }
        CoroutineErrors.fail("You must call next() before you can remove an element");
    }
}
