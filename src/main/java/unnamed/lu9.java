package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

/** foundation's ScrollKt under its obfuscated holder name: o = rememberScrollState(0), u = Modifier.verticalScroll(state, enabled) (ModifierBox in and out). */
public final class lu9 {
    private lu9() {}

    /** rememberScrollState(initial = 0) */
    public static ScrollState o(androidx.compose.runtime.Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** verticalScroll(state, enabled), flingBehavior and reverseScrolling default */
    public static ModifierBox u(androidx.compose.ui.Modifier modifier, ScrollState state, boolean enabled) {
        return ModifierBox.wrap(ScrollKt.verticalScroll(ModifierBox.unwrap(modifier), state, enabled, null, false));
    }
}
