package unnamed;

/** A drag delta (packed Offset) and whether its direction is reversed, as DispatchingAction kind 0 reads it. */
public final class DragDelta {
    public final long delta;
    public final boolean reversed;

    public DragDelta(long delta, boolean reversed) {
        this.delta = delta;
        this.reversed = reversed;
    }
}
