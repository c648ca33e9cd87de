package unnamed;

/** A composable lambda over one state (kind 3: a category form card; kind 25: ComposeLambda3's section header, its Pilih button); kind 3's body is not in the first commit, so it draws nothing. */
public final class SingleStateLambda implements qe4 {
    public final q16 state;
    public final int kind;

    public SingleStateLambda(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope, Object composer, Object changed) {
        if (kind == 25) {
            id.selberel.pos.ui.screens.product.ProductBulkScreensKt.LowStockSelectButton(state, (androidx.compose.runtime.Composer) composer, 0);
        }
        return h99.a;
    }
}
