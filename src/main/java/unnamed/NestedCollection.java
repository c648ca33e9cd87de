package unnamed;

import java.util.List;

/** Guava AbstractMapBasedMultimap.WrappedList: a wrapped collection whose values form a List; addToMap puts it back into the owner's map. */
public class NestedCollection extends WrappedCollection {
    public NestedCollection(MapOwner owner, Object key, List delegate, WrappedCollection ancestor) {
        super(owner, key, delegate, ancestor);
    }

    /** Puts this key's collection back into the owner's map (after its first element is added); an ancestor is asked first. */
    public void addToMap() {
        WrappedCollection root = this;
        while (root.ancestor != null) {
            root = root.ancestor;
        }
        root.owner.map.put(root.key, root.delegate);
    }
}
