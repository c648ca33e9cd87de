package unnamed;

/**
 * The deposit form's button content (kind 3): "Top Up" and the amount, or "Memproses..." while the loading state is on (DepositFormParts.topUpLabel).
 * The product detail's variant stock badge (ProductContentLambda kind 5): the variant's stock (decimals when flag is set) in the stock colour;
 * the first commit holds no body for it, so this one is written from the call (a stock-coloured surface).
 */
public final class ItemLambda implements Completion, kotlin.jvm.functions.Function2<Object, Object, Object>, kotlin.jvm.internal.FunctionBase<Object> {
    public final double amount;
    public final androidx.compose.runtime.State loading;
    public final int kind;
    public final long stockColor;
    public final id.selberel.pos.data.entity.ProductVariant variant;
    public final boolean flag;

    public ItemLambda(double amount, androidx.compose.runtime.State loading, int kind) {
        this.amount = amount;
        this.loading = loading;
        this.kind = kind;
        this.stockColor = 0L;
        this.variant = null;
        this.flag = false;
    }

    public ItemLambda(long stockColor, id.selberel.pos.data.entity.ProductVariant variant, boolean flag) {
        this.amount = 0.0;
        this.loading = null;
        this.kind = -1;
        this.stockColor = stockColor;
        this.variant = variant;
        this.flag = flag;
    }

    /** The badge is a surface's content (composer, changed); the button content takes its row scope first. */
    @Override
    public int getArity() {
        return variant != null ? 2 : 3;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        DepositFormParts.topUpLabel(amount, Boolean.TRUE.equals(loading.getValue()), (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            String text = id.selberel.pos.util.QuantityFormatter.format(variant.getStock(), flag);
            mx8.b(text, nua.j(rv5.c, 6.0F, 2.0F), stockColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    dka.o(composer).o, composer, 0, 0, 131066);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
