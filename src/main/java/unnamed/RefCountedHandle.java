/*
 * Releases one reference to an Entry held by an Owner. On the first close it decrements the
 * entry's count under the owner's lock. When the count reaches zero and the entry is marked
 * pendingRemoval, it asks the owner to remove the entry.
 */
package unnamed;

import java.io.Closeable;

public final class RefCountedHandle implements Closeable {
    public final Owner owner;
    public final Entry reference;
    public boolean closed;

    public RefCountedHandle(Owner owner, Entry reference) {
        this.owner = owner;
        this.reference = reference;
    }

    @Override
    public final void close() {
        // The closed flag makes a repeated close a no-op, so each handle lowers the count at most
        // once.
        if (closed) return;
        closed = true;
        Owner lock = owner;
        synchronized (lock) {
            Entry entry = reference;
            if (--entry.refCount == 0) {
                if (entry.pendingRemoval) {
                    OwnerCompanion companion = Owner.COMPANION;
                    lock.removeEntry(entry);
                }
            }
        }
    }
}
