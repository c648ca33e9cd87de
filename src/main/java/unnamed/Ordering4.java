package unnamed;

/** A merged lambda class picked by kind (the row content in DispatchingAction kind 7); bodies not in the first commit. */
public final class Ordering4 {
    public final Object first;
    public final Object second;
    public final int kind;

    public Ordering4(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
