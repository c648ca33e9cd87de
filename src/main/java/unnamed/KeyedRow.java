package unnamed;

/** A list row that carries its own lazy-list key (DaoResultMapper case 7 reads it). */
public final class KeyedRow {
    public final Object key;

    public KeyedRow(Object key) {
        this.key = key;
    }
}
