package unnamed;

/** A library CompositionLocal held under another name; real is the library's own object. */
public final class CompositionLocalKey<T> {
    public final androidx.compose.runtime.CompositionLocal<T> real;

    public CompositionLocalKey(androidx.compose.runtime.CompositionLocal<T> real) {
        this.real = real;
    }
}
