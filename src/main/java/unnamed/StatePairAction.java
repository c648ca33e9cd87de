package unnamed;

/** Click handlers over two state holders: 2 = the sync error card, clearing the error so the summary is asked again. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StatePairAction implements yd4 {
    public final q16 first;
    public final q16 second;
    public final int index;

    public StatePairAction(q16 first, q16 second, int index) {
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public Object b() {
        if (index == 2) {
            first.setValue(Integer.valueOf(0)); // syncState: back to idle
            second.setValue(null); // errorMessage
            return h99.a;
        }
        throw new IllegalStateException("StatePairAction " + index + " is not built");
    }
}
