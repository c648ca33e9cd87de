/*
 * b() subtracts one from quantity and rounds to three decimals. If the result is not under the
 * minimum, it writes quantity, sets quantityEdited and has CartItemEditorParts.refreshDiscount
 * recompute the discount from the new quantity and unitPrice; otherwise nothing changes.
 */
package unnamed;

/** The stepper's minus (Function0 as yd4): one less, never below 1 (0.001 with decimals), then the discount again. */
public final class DecreaseQuantityAction implements yd4 {
    public final boolean allowDecimal;
    public final double unitPrice;
    public final q16 quantity;
    public final q16 quantityEdited;
    public final q16 discountType;
    public final q16 discountValue;
    public final q16 discountAmount;

    public DecreaseQuantityAction(boolean allowDecimal, double unitPrice, q16 quantity, q16 quantityEdited, q16 discountType,
            q16 discountValue, q16 discountAmount) {
        this.allowDecimal = allowDecimal;
        this.unitPrice = unitPrice;
        this.quantity = quantity;
        this.quantityEdited = quantityEdited;
        this.discountType = discountType;
        this.discountValue = discountValue;
        this.discountAmount = discountAmount;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        double minimum = allowDecimal ? 0.001 : 1.0;
        double next = Math.round((((Number) quantity.getValue()).doubleValue() - 1.0) * 1000.0) / 1000.0;
        // Without decimals 1.5 becomes 0.5, under 1, so the tap is ignored; with decimals 1.2
        // becomes 0.2 and is kept.
        if (next < minimum) {
            return h99.a;
        }
        quantity.setValue(next);
        quantityEdited.setValue(Boolean.TRUE);
        CartItemEditorParts.refreshDiscount(next, unitPrice, discountType, discountValue, discountAmount);
        return h99.a;
    }
}
