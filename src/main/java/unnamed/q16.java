package unnamed;

/** androidx.compose.runtime.MutableState under the name q16 (also every read-only State alias); toa.d returns a SnapshotStateBox, which is every state alias at once. */
public interface q16<T> extends androidx.compose.runtime.MutableState<T>, CategoriesState<T>, yd8<T>, State<T>, ReadableState<T>, ObservedState<T>, sl6<T> {
}
