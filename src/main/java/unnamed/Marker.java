package unnamed;

/**
 * Static set-up steps of the R8-merged Firebase encoders (a chain of annotation class and field
 * index, whose result the encoders discard). What the library built from the chain cannot be
 * recovered from the callers, so each step only records its arguments.
 */
public final class Marker {
    // Also used as the annotation class of the chains (Marker.class).
    private Marker() {
    }

    public static Object register(Object chain) {
        return chain;
    }

    public static Object bind(Class type, Object inner) {
        return new Object[] {type, inner};
    }

    public static Object withIndex(Object inner, int index) {
        return new Object[] {inner, index};
    }
}
