package unnamed;

/** The payment summary's credit notice (the content of its surface): the customer's debt after the sale, beside the total. kind and the marker byte are the compiled lambda's. */
public final class CreditLimitNotice implements oe4 {
    public final double total;
    public final double remainingDebt;
    public final int kind;

    public CreditLimitNotice(double total, double remainingDebt, int kind, byte marker) {
        this.total = total;
        this.remainingDebt = remainingDebt;
        this.kind = kind;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        PaymentSummaryPartsKt.CreditLimitNoticeText(total, remainingDebt, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
