package unnamed;

/** compose-runtime's Flow.collectAsState(initial) under another holder name, the State as ValueState. */
public final class FlowStates {
    private FlowStates() {
    }

    @SuppressWarnings("unchecked")
    public static ValueState collectAsState(ValueFlow flow, Object initial, androidx.compose.runtime.Composer composer, int changed) {
        return (ValueState) SnapshotStateBox.wrapState(androidx.compose.runtime.SnapshotStateKt.collectAsState(
                (kotlinx.coroutines.flow.Flow) flow, initial, null, composer, changed & 0x7e, 2));
    }

    /** Flow.collectAsState(initial) as the bundle editor collects it: the state wrapped (every state alias). */
    @SuppressWarnings("unchecked")
    public static SnapshotStateBox collect(kotlinx.coroutines.flow.Flow flow, Object initial, androidx.compose.runtime.Composer composer, int changed) {
        return (SnapshotStateBox) SnapshotStateBox.wrapState(androidx.compose.runtime.SnapshotStateKt.collectAsState(
                flow, initial, null, composer, changed & 0x7e, 2));
    }

    /** collectAsState() with no initial: a StateFlow's value, else null until the flow gives one. */
    public static SnapshotStateBox collect(kotlinx.coroutines.flow.Flow flow, androidx.compose.runtime.Composer composer) {
        Object initial = flow instanceof kotlinx.coroutines.flow.StateFlow ? ((kotlinx.coroutines.flow.StateFlow) flow).getValue() : null;
        return collect(flow, initial, composer, 0);
    }
}
