package unnamed;

import androidx.compose.runtime.Composer;

/** The payment success screen as RouteHandler case 17 calls it (the two trailing arguments are left to their defaults). */
public final class TransactionFlow {
    private TransactionFlow() {
    }

    public static void show(Object navigator, long transactionId, double totalAmount, double paymentAmount, double changeAmount,
            double debtPaid, NoArgFunction onDone, Object a7, Object a8, Object composer, int changed) {
        PaymentSuccessKt.PaymentSuccessScreen((b46) navigator, transactionId, totalAmount, paymentAmount, changeAmount, debtPaid,
                onDone, (Composer) composer, 0);
    }
}
