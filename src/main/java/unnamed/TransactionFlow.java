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

    /** A label and value row of the payment details section (PaymentSummaryPartsKt.SummaryRow). */
    public static void summaryRow(String label, String value, boolean bold, Composer composer, int changed) {
        PaymentSummaryPartsKt.SummaryRow(label, value, bold, composer, 0);
    }

    /** The payment details' totals: paid, received and the change (PaymentSummaryPartsKt.PaymentTotals). */
    public static void paymentTotals(double paid, double received, Composer composer, int changed) {
        PaymentSummaryPartsKt.PaymentTotals(paid, received, composer, 0);
    }
}
