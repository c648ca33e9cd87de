package unnamed;

/** First step of a Firebase encoder set-up chain (see TypeRegistry): the field index. */
public final class TypeEntry {
    public final int index;

    public TypeEntry(int index) {
        this.index = index;
    }
}
