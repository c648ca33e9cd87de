package unnamed;

/** First step of a Firebase encoder set-up chain (see TypeRegistry): the field index. */
public final class ArgHolder {
    public final int index;

    public ArgHolder(int index) {
        this.index = index;
    }
}
