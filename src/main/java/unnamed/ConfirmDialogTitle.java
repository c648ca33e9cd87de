/*
 * Wraps ConfirmTitle as an invokable block: each invocation reads the current partial-payment flag
 * and hands it, with the composer, to PaymentSummaryPartsKt.ConfirmTitle.
 */
package unnamed;

/** The confirmation dialog's title: an order or a payment. */
public final class ConfirmDialogTitle implements oe4 {
    public final q16 isPartialPayment;
    public final int kind;

    public ConfirmDialogTitle(q16 isPartialPayment, int kind) {
        this.isPartialPayment = isPartialPayment;
        this.kind = kind;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        PaymentSummaryPartsKt.ConfirmTitle((Boolean) isPartialPayment.getValue(), (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
