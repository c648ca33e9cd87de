package unnamed;

/** androidx.compose.runtime.MutableState under the name MutableValue (a q16, so it goes where q16 is expected); toa.d returns a SnapshotStateBox, which is every state alias at once. */
public interface MutableValue<T> extends q16<T>, ReadableValue<T> {
}
