/*
 * Adds scroll-gesture handling to a modifier with Compose's scrollable and wraps the result.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableKt;

/** foundation's ScrollableKt: a(...) = Modifier.scrollable(state, orientation, enabled, reverseDirection, no fling behavior, interactionSource). */
public final class ax7 {
    private ax7() {
    }

    public static uv5 a(androidx.compose.ui.Modifier modifier, ix7 state, Axis orientation, boolean enabled, boolean reverseDirection,
                        l06 interactionSource, int defaults) {
        // The null fling behavior makes scrollable use its default; orientation is converted with
        // real(), and defaults is not read.
        return ModifierBox.wrap(ScrollableKt.scrollable(modifier, state, orientation.real(), enabled, reverseDirection, null, interactionSource));
    }
}
