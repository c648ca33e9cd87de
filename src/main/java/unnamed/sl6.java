package unnamed;

/** androidx.compose.runtime.State (read-only state) under the name sl6 (a yd8, so it goes where yd8 is expected); values are SnapshotStateBox wrappers around real snapshot states. */
public interface sl6<T> extends yd8<T> {
}
