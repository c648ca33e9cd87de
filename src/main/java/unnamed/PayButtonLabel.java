/*
 * Composable content for the pay button's row: on each composition it reads up to seven holders
 * and hands their values to PaymentSummaryPartsKt.PayLabel, folding two of them into a single busy
 * flag.
 */
package unnamed;

import id.selberel.pos.data.entity.Customer;
import id.selberel.pos.data.entity.PaymentMethod;

/** The pay button's label (a RowScope content lambda): by mode, as the button's gate orders them. */
public final class PayButtonLabel implements Completion {
    public final q16 taxIncluded;
    public final q16 isProcessing;
    public final q16 isPartialPayment;
    public final q16 isSplitPayment;
    public final q16 selectedCustomer;
    public final q16 paymentType;
    public final q16 selectedPaymentMethod;
    public final int kind;

    public PayButtonLabel(q16 taxIncluded, q16 isProcessing, q16 isPartialPayment, q16 isSplitPayment,
            q16 selectedCustomer, q16 paymentType, q16 selectedPaymentMethod, int kind) {
        this.taxIncluded = taxIncluded;
        this.isProcessing = isProcessing;
        this.isPartialPayment = isPartialPayment;
        this.isSplitPayment = isSplitPayment;
        this.selectedCustomer = selectedCustomer;
        this.paymentType = paymentType;
        this.selectedPaymentMethod = selectedPaymentMethod;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Short-circuit or: when isProcessing is true, taxIncluded is not read. For example, false
        // and true give busy true; false and false give busy false.
        boolean busy = (Boolean) isProcessing.getValue() || (Boolean) taxIncluded.getValue();
        // Each value is cast to its type and passed with changed 0, whatever scope and changed
        // this lambda receives.
        PaymentSummaryPartsKt.PayLabel(busy, (Boolean) isPartialPayment.getValue(), (Boolean) isSplitPayment.getValue(),
                (Customer) selectedCustomer.getValue(), (PaymentMode) paymentType.getValue(),
                (PaymentMethod) selectedPaymentMethod.getValue(), (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
