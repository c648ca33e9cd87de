package unnamed;

/** androidx.compose.runtime.MutableState under the name StateCell (a MutableValue; SnapshotStateBox is every state alias). */
public interface StateCell<T> extends MutableValue<T> {
}
