package unnamed;

/** A merged draw lambda class picked by kind (bodies not in the first commit); only construction is used. */
public final class DrawBlock {
    public final int kind;
    public final Object first;

    public DrawBlock(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }
}
