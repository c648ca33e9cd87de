/*
 * Holds the figures and state holders a payment confirmation dialog's text needs and, when invoked
 * with a composer, passes them to PaymentSummaryPartsKt.ConfirmText. The doubles and the method
 * label are fixed at construction, while each q16 holder is read through getValue only at
 * invocation, so a recomposition shows the holder's current value rather than the one captured
 * when the block was built.
 */
package unnamed;

import id.selberel.pos.data.entity.Customer;

/** The confirmation dialog's text: the figures the cashier confirms. */
public final class ConfirmDialogText implements oe4 {
    public final double total;
    public final double confirmedPaidAmount;
    public final double shippingFee;
    public final double paidCash;
    public final double remainingDebt;
    public final String methodLabel;
    public final q16 isPartialPayment;
    public final q16 paymentStatus;
    public final q16 isSplitPayment;
    public final q16 selectedCustomer;
    public final q16 customerNote;
    public final q16 creditLimit;
    public final double maximumPayment;

    public ConfirmDialogText(double total, double confirmedPaidAmount, double shippingFee, double paidCash,
            double remainingDebt, String methodLabel, q16 isPartialPayment, q16 paymentStatus, q16 isSplitPayment,
            q16 selectedCustomer, q16 customerNote, q16 creditLimit, double maximumPayment) {
        this.total = total;
        this.confirmedPaidAmount = confirmedPaidAmount;
        this.shippingFee = shippingFee;
        this.paidCash = paidCash;
        this.remainingDebt = remainingDebt;
        this.methodLabel = methodLabel;
        this.isPartialPayment = isPartialPayment;
        this.paymentStatus = paymentStatus;
        this.isSplitPayment = isSplitPayment;
        this.selectedCustomer = selectedCustomer;
        this.customerNote = customerNote;
        this.creditLimit = creditLimit;
        this.maximumPayment = maximumPayment;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        // The casts expect the holders to carry a Boolean, String, Boolean, Customer and String in
        // that order; a holder of any other type fails here with ClassCastException. The trailing
        // zeros pass no changed or default flags, so ConfirmText gets no hints that its arguments
        // are unchanged.
        PaymentSummaryPartsKt.ConfirmText(total, confirmedPaidAmount, shippingFee, paidCash, remainingDebt, methodLabel,
                (Boolean) isPartialPayment.getValue(), (String) paymentStatus.getValue(), (Boolean) isSplitPayment.getValue(),
                (Customer) selectedCustomer.getValue(), (String) customerNote.getValue(), xp6.c(creditLimit), maximumPayment,
                (androidx.compose.runtime.Composer) composer, 0, 0);
        // Unit is returned because the function-type contract wants a value.
        return kotlin.Unit.INSTANCE;
    }
}
