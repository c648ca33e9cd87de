package unnamed;

/** Compose's State (a value read with getValue) under the name the stock history rows hold the list by. */
public interface Function0Value extends androidx.compose.runtime.State<Object> {
}
