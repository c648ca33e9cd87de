package unnamed;

/**
 * The selection handles' offset provider (foundation's OffsetProvider, whose provide() returns a
 * packed Offset; it is internal with a mangled name, so it can't be implemented from Java). The
 * files call its one method get or getPackedValue.
 */
public interface FloatSource {
    long get();

    default long getPackedValue() {
        return get();
    }
}
