package unnamed;

/** First step of a Firebase encoder set-up chain (see TypeRegistry): the field index. */
public final class IndexValue {
    public final int index;

    public IndexValue(int index) {
        this.index = index;
    }
}
