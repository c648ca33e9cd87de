package unnamed;

/** An item over a range [start, end) (AnnotatedString.Range role), with fields as DispatchingAction reads them. */
public final class Slot {
    public final Object item;
    public final int start;
    public final int end;

    public Slot(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
