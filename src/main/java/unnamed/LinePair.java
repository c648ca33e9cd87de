package unnamed;

/** kotlin.Pair under the name LinePair: two values read as first and second. */
public final class LinePair {
    public final Object first;
    public final Object second;

    public LinePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
