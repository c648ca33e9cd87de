package unnamed;

/** A merged lambda class picked by kind (bodies not in the first commit); only construction is used. */
public final class CollectBlock {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CollectBlock(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
