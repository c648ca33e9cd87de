/*
 * Holds the amount-mode inputs given at construction; each invoke passes them unchanged to
 * quantityFromPaidAmount and returns at once, with no suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** The discount sheet's amount-mode effect (a suspend block as Function2): DiscountRowEffects.quantityFromPaidAmount. */
public final class DiscountStateUpdater implements Function2 {
    public final double paidAmount;
    public final double normalPrice;
    public final double maxQuantity;
    public final q16 payByAmount;
    public final q16 quantity;
    public final q16 error;

    public DiscountStateUpdater(double paidAmount, double normalPrice, double maxQuantity, q16 payByAmount, q16 quantity, q16 error,
            Continuation continuation) {
        this.paidAmount = paidAmount;
        this.normalPrice = normalPrice;
        this.maxQuantity = maxQuantity;
        this.payByAmount = payByAmount;
        this.quantity = quantity;
        this.error = error;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Example: paidAmount 15000 at normalPrice 5000 gives quantity 3.0, and with maxQuantity 2
        // the stock error is set; nothing is written unless pay-by-amount is on.
        DiscountRowEffects.quantityFromPaidAmount(paidAmount, normalPrice, maxQuantity, payByAmount, quantity, error);
        return h99.a;
    }
}
