/*
 * Holds the amounts and states that a tab click needs. Invoking it builds a new AmountModeToggle
 * from them and returns whatever that toggle's b() returns.
 */
package unnamed;

/** The discount sheet's "Nominal" tab (kind 0, Function0): amount mode on, as AmountModeToggle. */
public final class PaymentModeAction implements Function0 {
    public final double normalPrice;
    public final q16 payByAmount;
    public final q16 amountText;
    public final q16 quantity;
    public final int kind;

    public PaymentModeAction(double normalPrice, q16 payByAmount, q16 amountText, q16 quantity, int kind) {
        this.normalPrice = normalPrice;
        this.payByAmount = payByAmount;
        this.amountText = amountText;
        this.quantity = quantity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The toggle is always built with kind 1, whatever this object's own kind holds.
        return new AmountModeToggle(normalPrice, payByAmount, amountText, quantity, 1).b();
    }
}
