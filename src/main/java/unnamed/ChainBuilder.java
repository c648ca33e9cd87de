package unnamed;

/**
 * Static set-up steps of the R8-merged Firebase encoders (a chain of annotation class and field
 * index, whose result the encoders discard). What the library built from the chain cannot be
 * recovered from the callers, so each step only records its arguments.
 */
public final class ChainBuilder {
    private ChainBuilder() {
    }

    public static Object m(Object chain) {
        return chain;
    }

    public static Object finish(Object chain) {
        return chain;
    }

    public static Object register(Object chain) {
        return chain;
    }

    public static Object h(Class type, Object inner) {
        return new Object[] {type, inner};
    }

    public static Object wrap(Class type, Object inner) {
        return new Object[] {type, inner};
    }

    public static Object append(Class type, Object inner) {
        return new Object[] {type, inner};
    }

    public static Object j(Object inner, int index) {
        return new Object[] {inner, index};
    }

    public static Object withIndex(Object inner, int index) {
        return new Object[] {inner, index};
    }
}
