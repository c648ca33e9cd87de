package unnamed;

import java.util.List;

/**
 * The deposit notice's primary button (Function0) under its own name: the first commit's PaymentActionRunnable kind 1
 * (the split flag set, entries "Saldo Deposit" for the balance and cash / the default / an active method for the rest).
 */
public final class PrimaryButtonAction implements yd4 {
    public final PaymentActionRunnable action;

    public PrimaryButtonAction(List depositMethods, List paymentMethods, double remaining, q16 flagState, q16 depositAmountState,
            q16 entriesState) {
        this.action = new PaymentActionRunnable(depositMethods, paymentMethods, remaining, (MutableState) flagState,
                (MutableState) depositAmountState, (MutableState) entriesState);
    }

    @Override
    public final Object b() {
        return action.run();
    }
}
