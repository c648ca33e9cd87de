package unnamed;

import androidx.compose.ui.Modifier;

/** Holder of the empty androidx.compose.ui.Modifier (Modifier.Companion). */
public final class ModifierBase {
    public static final Modifier root = Modifier.Companion;

    private ModifierBase() {
    }
}
