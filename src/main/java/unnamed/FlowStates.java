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
}
