package unnamed;

import java.util.AbstractMap;

/** An immutable key/value entry (Guava Maps.immutableEntry), joined to java.util.AbstractMap.SimpleImmutableEntry. */
public class KeyValueEntry extends AbstractMap.SimpleImmutableEntry {
    public KeyValueEntry(Object key, Object value) {
        super(key, value);
    }
}
