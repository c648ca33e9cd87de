package unnamed;

/** androidx.compose.runtime.MutableState under the name MutableValueState (SnapshotStateBox is one). */
public interface MutableValueState extends MutableValue<Object>, ValueState {
}
