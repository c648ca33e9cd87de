package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.Composer;

/**
 * foundation's LazyVerticalGrid under its obfuscated holder name: b(columns, modifier, state, contentPadding, arrangement,
 * arrangement, flingBehavior, reverseLayout, overscroll, content, composer, changed, default); the two arrangements are the
 * same spacedBy, the others are left at their defaults (null / false in the calls).
 */
public final class joa {
    private joa() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(GridCells columns, androidx.compose.ui.Modifier modifier, ra5 state, androidx.compose.foundation.layout.PaddingValues contentPadding,
                         Object horizontalArrangement, Object verticalArrangement, Object flingBehavior, boolean reverseLayout, Object overscroll,
                         Object content, Object composer, int changed, int dflt) {
        CashierBridge.lazyVerticalGrid(columns, ModifierBox.unwrap(modifier), state.real, contentPadding, (Arrangement.Vertical) verticalArrangement,
                (Arrangement.Horizontal) horizontalArrangement, (kotlin.jvm.functions.Function1) content, (Composer) composer, 0);
    }
}
