package unnamed;

/** An immutable map stored as alternating keys and values; MapEntryListView reads size and keysAndValues. */
public class CompactImmutableMap {
    public final Object[] keysAndValues;
    public final int size;

    public CompactImmutableMap(Object[] keysAndValues, int size) {
        this.keysAndValues = keysAndValues;
        this.size = size;
    }
}
