package unnamed;

import java.util.Map;

/** Guava AbstractMapBasedMultimap.AsMap: the multimap's key-to-collection map (map) and its owner. */
public class WrappedMap {
    public final MapOwner owner;
    public final Map map;

    public WrappedMap(MapOwner owner, Map map) {
        this.owner = owner;
        this.map = map;
    }
}
