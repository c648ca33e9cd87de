package unnamed;

/**
 * The composer's currentCompositionLocalMap (zf4.m() and its aliases): wraps the runtime's
 * androidx.compose.runtime.CompositionLocalMap, is every alias of that type, and reads through to it.
 * Unwrap with {@link #unwrap(Object)} / {@link #getReal()} where the library wants its own map.
 */
public final class bs6 implements CompositionLocalMap, LocalsMap, LocalValues, LocalValueMap, LocalValuesMap, LocalMap,
        CompositionLocals {
    private final androidx.compose.runtime.CompositionLocalMap real;

    private bs6(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }

    /** Wraps the runtime's map (an already wrapped one is returned as it is; null stays null). */
    public static bs6 wrap(androidx.compose.runtime.CompositionLocalMap map) {
        if (map == null || map instanceof bs6) return (bs6) map;
        return new bs6(map);
    }

    /** The runtime's own map for a bs6 (or any alias of it); any other value is returned as it is. */
    public static Object unwrap(Object map) {
        return map instanceof CompositionLocalMap ? ((CompositionLocalMap) map).getReal() : map;
    }

    @Override
    public androidx.compose.runtime.CompositionLocalMap getReal() {
        return real;
    }

    @Override
    public <T> T get(androidx.compose.runtime.CompositionLocal<T> key) {
        return real.get(key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof bs6 ? real.equals(((bs6) o).real) : real.equals(o);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
