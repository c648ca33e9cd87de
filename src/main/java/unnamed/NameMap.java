package unnamed;

/** VectorDrawableCompat's name table: an androidx.collection.ArrayMap from group/path name to its node. */
public class NameMap extends androidx.collection.ArrayMap<String, Object> {
}
