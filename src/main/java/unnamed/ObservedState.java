package unnamed;

/** androidx.compose.runtime.State (read-only state) under the name ObservedState (a yd8, so it goes where yd8 is expected); values are SnapshotStateBox wrappers around real snapshot states. */
public interface ObservedState<T> extends yd8<T> {
}
