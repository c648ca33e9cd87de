package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;

/** compose-runtime's SnapshotStateKt (flow part): c = StateFlow.collectAsState(), the State as q16 (every state alias). */
public final class soa {
    private soa() {}

    @SuppressWarnings("unchecked")
    public static q16 c(StateFlow flow, Object composer) {
        return (q16) SnapshotStateBox.wrapState(SnapshotStateKt.collectAsState(flow, null, (Composer) composer, 0, 1));
    }
}
