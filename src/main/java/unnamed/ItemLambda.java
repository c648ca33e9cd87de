package unnamed;

import id.selberel.pos.util.CurrencyFormatter;

/** The deposit form's button content (kind 3): "Top Up" and the total the state holds when it holds one above zero. */
public final class ItemLambda implements Completion {
    public final double amount;
    public final androidx.compose.runtime.State total;
    public final int kind;

    public ItemLambda(double amount, androidx.compose.runtime.State total, int kind) {
        this.amount = amount;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        double value = PaymentSubmitLambda.amountOf(total.getValue());
        String label = value > 0.0 ? "Top Up " + CurrencyFormatter.format(value) : "Top Up";
        Text.render(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composer, 0, 0, 131070);
        return h99.a;
    }
}
