package unnamed;

/** First step of a Firebase encoder set-up chain (see TypeRegistry): the field index. */
public final class ChainStep {
    public final int index;

    public ChainStep(int index) {
        this.index = index;
    }
}
