package unnamed;

import id.selberel.pos.util.CurrencyFormatter;

/** The deposit form's panel content (kind 2): the amount it is given, as the deposit balance now. */
public final class DepositLambda implements BiAction {
    public final double amount;
    public final int kind;
    public final androidx.compose.runtime.State state;

    public DepositLambda(double amount, int kind, androidx.compose.runtime.State state) {
        this.amount = amount;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Text.render("Saldo deposit saat ini: " + CurrencyFormatter.format(amount), Padding.padding(ModifierCompanion.INSTANCE, 12.0f), 0L, 0L,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composer, 0, 0, 131068);
        return h99.a;
    }
}
