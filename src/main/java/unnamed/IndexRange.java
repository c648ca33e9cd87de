package unnamed;

/** compose-foundation's LazyLayoutBeyondBoundsInfo.Interval (internal data class): start and end index, equal by value. */
public final class IndexRange {
    public final int start;
    public final int end;

    public IndexRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IndexRange && ((IndexRange) o).start == start && ((IndexRange) o).end == end;
    }

    @Override
    public int hashCode() {
        return start * 31 + end;
    }
}
