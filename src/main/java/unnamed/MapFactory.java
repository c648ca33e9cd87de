package unnamed;

/** R8-merged factory role: makes a new map. */
public interface MapFactory {
    Object newMap();
}
