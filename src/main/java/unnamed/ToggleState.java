package unnamed;

/** androidx.compose.runtime.MutableState under the name ToggleState (a q16); SnapshotStateBox is every state alias at once. */
public interface ToggleState<T> extends q16<T> {
}
