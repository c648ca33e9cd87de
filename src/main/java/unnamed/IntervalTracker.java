package unnamed;

/** compose-foundation's LazyLayoutBeyondBoundsInfo (internal): the vector of beyond-bounds intervals the layout keeps composed. */
public class IntervalTracker {
    public final Object intervals = new NodeVector(new Object[16]);
}
