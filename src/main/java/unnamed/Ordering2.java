package unnamed;

/** A merged lambda class picked by kind (the item-key adapter in DispatchingAction kind 7); bodies not in the first commit. */
public final class Ordering2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public Ordering2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
