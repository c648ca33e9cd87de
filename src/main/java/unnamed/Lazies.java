/*
 * Wraps Compose's derivedStateOf so that a calculation becomes a LazyValue whose reads go to the
 * derived state.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/** androidx.compose.runtime derivedStateOf: lazy(calculation) is derivedStateOf(calculation), seen as a LazyValue. */
public final class Lazies {
    private Lazies() {
    }

    @SuppressWarnings("unchecked")
    public static LazyValue<Object> lazy(yd4 calculation) {
        final State<Object> derived = SnapshotStateKt.derivedStateOf(calculation);
        // The method reference implements the only abstract member LazyValue has, which is
        // getValue.
        return derived::getValue;
    }
}
