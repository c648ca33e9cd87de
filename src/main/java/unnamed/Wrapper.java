package unnamed;

/** A merged result class picked by kind (bodies not in the first commit); only construction is used. */
public final class Wrapper {
    public final int kind;
    public final Object first;

    public Wrapper(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }
}
