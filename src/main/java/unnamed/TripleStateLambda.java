package unnamed;

import androidx.compose.runtime.Composer;
import id.selberel.pos.ui.screens.product.ProductBulkScreensKt;

/** A composable over three states, by kind: 13 is the low-stock selection bar's close button (selection off, both chosen sets emptied). */
public final class TripleStateLambda implements BiAction {
    public final q16 state;
    public final q16 state1;
    public final q16 state2;
    public final int kind;

    public TripleStateLambda(q16 state, q16 state1, q16 state2, int kind) {
        this.state = state;
        this.state1 = state1;
        this.state2 = state2;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 13) {
            ProductBulkScreensKt.LowStockSelectionClose(state, state1, state2, (Composer) composer, 0);
        }
        return h99.a;
    }
}
