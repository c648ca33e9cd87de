package unnamed;

/** The deposit form's button content (kind 3): "Top Up" and the amount, or "Memproses..." while the loading state is on (DepositFormParts.topUpLabel). */
public final class ItemLambda implements Completion {
    public final double amount;
    public final androidx.compose.runtime.State loading;
    public final int kind;

    public ItemLambda(double amount, androidx.compose.runtime.State loading, int kind) {
        this.amount = amount;
        this.loading = loading;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        DepositFormParts.topUpLabel(amount, Boolean.TRUE.equals(loading.getValue()), (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}
