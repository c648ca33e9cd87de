package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

/** modifier.verticalScroll(rememberScrollState()).padding(padding) as R8 outlined it (the settings list's column). */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static ModifierBox scrollable(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
                                         boolean vertical, float padding) {
        ScrollState state = ScrollKt.rememberScrollState(0, composer, 0, 1);
        androidx.compose.ui.Modifier scrolled = ProductManagementPartsKt.scrollModifier(ModifierBox.unwrap(modifier), state, vertical);
        return Paddings.paddingAll(scrolled, padding);
    }
}
