package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;

/**
 * runtime-saveable's rememberSaveable(inputs, init) under another holder name (the bundle editor's form fields). The
 * init hands back a real MutableState, which the auto saver keeps across a configuration change; it comes back
 * wrapped as SnapshotStateBox (every state alias).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Saveables {
    private Saveables() {
    }

    public static Object remember(Object[] inputs, NoArgFunction init, Object composer, int changed) {
        Object value = RememberSaveableKt.rememberSaveable(inputs, null, null, init, (Composer) composer, 0, 6);
        return value instanceof androidx.compose.runtime.MutableState ? SnapshotStateBox.wrap((androidx.compose.runtime.MutableState) value) : value;
    }
}
