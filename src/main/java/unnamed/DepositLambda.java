package unnamed;

/** The deposit form's panel content (kind 2): the balance the state holds, the amount being topped up and the balance after it (DepositFormParts.topUpPreview). */
public final class DepositLambda implements BiAction {
    public final double amount;
    public final int kind;
    public final androidx.compose.runtime.State balance;

    public DepositLambda(double amount, int kind, androidx.compose.runtime.State balance) {
        this.amount = amount;
        this.kind = kind;
        this.balance = balance;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DepositFormParts.topUpPreview(amount, balance, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}
