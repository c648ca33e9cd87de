package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Compose runtime's SnapshotStateKt: d = mutableStateOf(value) (structural equality), e = rememberUpdatedState(value); results wrapped as SnapshotStateBox. */
public final class toa {
    private toa() {
    }

    /** mutableStateOf(value, structuralEqualityPolicy()). */
    public static SnapshotStateBox d(Object value) {
        return SnapshotStateBox.wrap(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** rememberUpdatedState(value) (composable; the runtime's result is a remembered mutableStateOf). */
    public static SnapshotStateBox e(Object value, Object composer) {
        androidx.compose.runtime.State s = SnapshotStateKt.rememberUpdatedState(value, (androidx.compose.runtime.Composer) composer, 0);
        return SnapshotStateBox.wrap((androidx.compose.runtime.MutableState) s);
    }
}
