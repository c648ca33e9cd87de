/*
 * Switches the entry sheet into amount mode and seeds the amount text from the current quantity.
 * kind is stored, but b never reads it.
 */
package unnamed;

/** The "Nominal" tab (kind 1, Function0 as yd4): amount mode on, the paid field starting at quantity × normal price. */
public final class AmountModeToggle implements yd4 {
    public final double normalPrice;
    public final q16 payByAmount;
    public final q16 amountText;
    public final q16 quantity;
    public final int kind;

    public AmountModeToggle(double normalPrice, q16 payByAmount, q16 amountText, q16 quantity, int kind) {
        this.normalPrice = normalPrice;
        this.payByAmount = payByAmount;
        this.amountText = amountText;
        this.quantity = quantity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        // When amount mode is already on, a second tap leaves the typed amount untouched.
        if (Boolean.TRUE.equals(payByAmount.getValue())) {
            return h99.a;
        }
        payByAmount.setValue(Boolean.TRUE);
        // For example, qty 2.5 at 4000 gives 10000, shown as "10000". A zero amount leaves the
        // field empty rather than showing "0".
        double amount = ((Number) quantity.getValue()).doubleValue() * normalPrice;
        amountText.setValue(amount > 0.0 ? String.valueOf(Math.round(amount)) : "");
        return h99.a;
    }
}
