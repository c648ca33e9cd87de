package unnamed;

import java.util.Map;

/** The map-based multimap (Guava AbstractMapBasedMultimap) that owns the wrapped collections: key to collection of values. */
public class MapOwner {
    public final Map map;

    public MapOwner(Map map) {
        this.map = map;
    }
}
