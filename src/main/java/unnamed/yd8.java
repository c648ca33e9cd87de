package unnamed;

/** androidx.compose.runtime.State (read-only state) under the name yd8; the values are SnapshotStateBox wrappers around real snapshot states. */
public interface yd8<T> extends androidx.compose.runtime.State<T> {
}
