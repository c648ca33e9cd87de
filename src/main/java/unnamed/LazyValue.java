package unnamed;

/** androidx.compose.runtime.State as a derived value (what Lazies.lazy makes: derivedStateOf); read with getValue. */
public interface LazyValue<T> extends androidx.compose.runtime.State<T> {
}
