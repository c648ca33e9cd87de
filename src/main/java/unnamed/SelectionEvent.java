package unnamed;

/** A selection at a position, the value LazyStateHolder's state starts at. */
public final class SelectionEvent {
    public final long value;

    public SelectionEvent(long value) {
        this.value = value;
    }
}
