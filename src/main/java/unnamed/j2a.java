package unnamed;

/** First step of a Firebase encoder set-up chain (see TypeRegistry): the field index. */
public final class j2a {
    public final int index;

    public j2a(int index) {
        this.index = index;
    }
}
