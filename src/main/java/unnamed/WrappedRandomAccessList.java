package unnamed;

import java.util.List;
import java.util.RandomAccess;

/** Guava AbstractMapBasedMultimap.RandomAccessWrappedList: a wrapped list whose values allow random access. */
public class WrappedRandomAccessList extends WrappedCollection implements RandomAccess {
    public WrappedRandomAccessList(MapOwner owner, Object key, List delegate, WrappedCollection ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
