package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.Flow;

/** compose-runtime's SnapshotStateKt (flow part): d = Flow.collectAsState(initial), the State as yd8; c = StateFlow.collectAsState(). */
public final class iqa {
    private iqa() {}

    @SuppressWarnings("unchecked")
    public static yd8 d(Flow flow, Object initial, Object composer, int changed) {
        return (yd8) SnapshotStateBox.wrapState(SnapshotStateKt.collectAsState(flow, initial, null, (Composer) composer, changed & 0x7e, 2));
    }

    /** StateFlow.collectAsState(), the State as q16. */
    @SuppressWarnings("unchecked")
    public static q16 c(kotlinx.coroutines.flow.StateFlow flow, Object composer) {
        return (q16) SnapshotStateBox.wrapState(SnapshotStateKt.collectAsState(flow, null, (Composer) composer, 0, 1));
    }
}
