package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

/** foundation's ScrollKt under another holder name: rememberScrollState(0) and Modifier.verticalScroll(state, enabled) (as lu9);
 * scrollable = modifier.verticalScroll(rememberScrollState()).padding(padding) as R8 outlined it (the settings list's column). */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    /** rememberScrollState(initial = 0) */
    public static ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** verticalScroll(state, enabled), flingBehavior and reverseScrolling default */
    public static ModifierBox verticalScroll(androidx.compose.ui.Modifier modifier, ScrollState state, boolean enabled) {
        return ModifierBox.wrap(ScrollKt.verticalScroll(ModifierBox.unwrap(modifier), state, enabled, null, false));
    }

    /** rememberScrollState(0) as the ScrollPosition the unit form reads */
    public static ScrollPosition rememberPosition(androidx.compose.runtime.Composer composer) {
        return new ScrollPosition(rememberScrollState(composer));
    }

    /** verticalScroll with the state as the ScrollPosition holder */
    public static ModifierBox verticalScroll(androidx.compose.ui.Modifier modifier, ScrollPosition position, boolean enabled) {
        return verticalScroll(modifier, position.state, enabled);
    }

    /** verticalScroll with the state as the wrapper unnamed.ScrollState */
    public static ModifierBox verticalScroll(androidx.compose.ui.Modifier modifier, unnamed.ScrollState state, boolean enabled) {
        return verticalScroll(modifier, state.real, enabled);
    }

    public static ModifierBox scrollable(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
                                         boolean vertical, float padding) {
        ScrollState state = ScrollKt.rememberScrollState(0, composer, 0, 1);
        androidx.compose.ui.Modifier scrolled = ProductManagementPartsKt.scrollModifier(ModifierBox.unwrap(modifier), state, vertical);
        return Paddings.paddingAll(scrolled, padding);
    }

    /** verticalScroll(rememberScrollState(), enabled), then padding(all): the deposit form's scrolling column. */
    public static ModifierBox scroll(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, boolean enabled, float padding) {
        return Padding.padding(verticalScroll(modifier, rememberScrollState(composer), enabled), padding);
    }
}
