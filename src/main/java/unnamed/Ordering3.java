package unnamed;

/** A merged lambda class picked by kind (the content-type adapter in DispatchingAction kind 7); bodies not in the first commit. */
public final class Ordering3 {
    public final Object first;
    public final int kind;

    public Ordering3(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }
}
